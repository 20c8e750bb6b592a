/*
 * Walks the four welcome pages and checks the outside links they open. With no session stored, the
 * first page offers Log in but not Log out, and its watch button opens a video through
 * ACTION_VIEW. Each of the other three pages has a Buy now button that opens the same store
 * address.
 */
package com.welnevo.android.welcome;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welnevo.android.AppHarness;
import com.welnevo.android.R;
import com.welnevo.android.controller.welcome.WelcomeActivity;
import com.welnevo.android.controller.welcome.home.HomeWelcomeFragment;
import com.welnevo.android.controller.welcome.safety.SafetyWelcomeFragment;
import com.welnevo.android.controller.welcome.security.SecurityWelcomeFragment;
import com.welnevo.android.controller.welcome.speed.SpeedWelcomeFragment;

import org.junit.Test;

import static com.welnevo.android.welcome.Views.fragment;
import static com.welnevo.android.welcome.Views.tap;
import static com.welnevo.android.welcome.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The welcome pages and the links they open. */
public class WelcomeTest extends AppHarness {

    @Test
    public void pagesOpenVideoAndStore() {
        WelcomeActivity welcome = start(WelcomeActivity.class, WelcomeActivity.newIntent(app));
        ViewPager pager = welcome.findViewById(R.id.view_pager);
        // One home page followed by the speed, safety and security pages.
        assertEquals(4, pager.getAdapter().getCount());

        View home = fragment(welcome, HomeWelcomeFragment.class).getView();
        assertNotNull(withText(home, "Log in"));
        assertNull(withText(home, "Log out"));
        // The watch button is found by its string resource text, so the test follows any change to
        // the label.
        tap(home, app.getString(R.string.welcome_button_watch));
        Intent video = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://vimeo.com/144589863", video.getDataString());

        Class<?>[] pages = {SpeedWelcomeFragment.class, SafetyWelcomeFragment.class, SecurityWelcomeFragment.class};
        // Page index 1 to 3 maps to pages[page - 1]; the wait lets the pager attach that page's
        // fragment before it is looked up.
        for (int page = 1; page <= 3; page++) {
            pager.setCurrentItem(page);
            waitFor(() -> true);
            // pages holds Class<?>, so asSubclass narrows it for fragment's type parameter.
            tap(fragment(welcome, pages[page - 1].asSubclass(Fragment.class)).getView(), "Buy now");
            Intent store = shadowOf(welcome).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // Every page sends Buy now to the same store address.
            assertEquals("https://shop.example/store", store.getDataString());
        }
    }
}
