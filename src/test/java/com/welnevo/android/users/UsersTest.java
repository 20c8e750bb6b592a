/*
 * Drives the people list from start to finish through UsersHarness, opening it the way a user does
 * from Home. One test checks the first-time tip and a pull-to-refresh after people are added on
 * the server side; the other checks the empty view when a refresh fails. A refresh is started by
 * turning the spinner on and then calling the SwipeRefreshLayout's own listener, read from its
 * private field.
 */
package com.welnevo.android.users;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnevo.android.controller.users.UsersActivity;
import com.welnevo.android.controller.users.UsersFragment;
import com.welnevo.android.controller.users.welcome.UsersWelcomeDialogFragment;
import com.welnevo.android.databinding.FragmentUsersBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The people list, opened from Home's Things tab, and its first-time tip. */
public class UsersTest extends UsersHarness {

    @Test
    public void listShowsPeopleAndFirstTimeTip() throws Exception {
        UsersActivity users = openUsers();
        // No people yet: the tip shows once, and its flag is cleared.
        UsersWelcomeDialogFragment tip = find(users, UsersWelcomeDialogFragment.class);
        // The flag is already false before the tip is dismissed, so showing the tip is what clears
        // it.
        assertFalse(prefs().getBoolean("PREF_SHOW_USER_WELCOME_DIALOG", true));
        click(field(tip, "mBinding"), "gotItButton");
        assertNull(find(users, UsersWelcomeDialogFragment.class));

        // These people are added after the list has loaded, so they appear only once the list
        // refreshes.
        addPerson("Sam");
        addPerson("Ann");
        FragmentUsersBinding b = binding(find(users, UsersFragment.class));
        // The spinner is turned on first, so the later isRefreshing check shows that the load
        // turned it off.
        b.swipeRefreshLayout.setRefreshing(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) field(b.swipeRefreshLayout, "mListener")).onRefresh();
        RecyclerView list = usersList(users);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        ViewGroup row = (ViewGroup) ((ViewGroup) row(list, 0)).getChildAt(0);
        // Ann is in row 0 although Sam was added first, so rows are not in the order added.
        assertEquals("Ann", ((TextView) row.getChildAt(1)).getText().toString());
        assertFalse(b.swipeRefreshLayout.isRefreshing());
        // A refresh with people present does not bring the tip back.
        assertNull(find(users, UsersWelcomeDialogFragment.class));
    }

    @Test
    public void failedLoadShowsEmptyView() throws Exception {
        addPerson("Sam");
        UsersActivity users = openUsers();
        FragmentUsersBinding b = binding(find(users, UsersFragment.class));
        assertEquals(1, b.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, ((View) field(b, "emptyLayout")).getVisibility());
        // Replacing the stored token makes the next refresh fail.
        prefs().edit().putString("PREF_TOKEN", "expired").commit();
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) field(b.swipeRefreshLayout, "mListener")).onRefresh();
        waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, ((View) field(b, "emptyLayout")).getVisibility());
        // On failure the list hides and the empty layout shows, even though people were shown
        // before.
        assertEquals(View.GONE, b.recyclerView.getVisibility());
        // The people already loaded stay in the app's memory.
        assertEquals(1, dataManager(users).getUsers().size());
    }
}
