/*
 * Checks where SplashActivity sends the user: to WelcomeActivity when no session is stored or when
 * the stored token is rejected, and to HomeActivity when a valid session is stored. Each test
 * compares the class name of the Intent that nextStarted reports for the splash, or that
 * launchToHome returns, with the expected screen.
 */
package com.welnevo.android;

import android.content.Intent;

import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.splash.SplashActivity;
import com.welnevo.android.controller.welcome.WelcomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The three routes from the launcher. */
public class StartTest extends AppHarness {

    @Test
    public void noSessionOpensWelcome() {
        SplashActivity splash = start(SplashActivity.class, new Intent(app, SplashActivity.class));
        assertEquals(WelcomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void storedSessionLoadsAndOpensHome() throws Exception {
        assertEquals(HomeActivity.class.getName(), launchToHome().getComponent().getClassName());
    }

    @Test
    public void loadErrorOpensWelcome() throws Exception {
        storeSession();
        // storeSession writes a whole session; overwriting only PREF_TOKEN with "expired" leaves
        // the session in place, so the splash tries to load it, fails and falls back to Welcome.
        prefs().edit().putString("PREF_TOKEN", "expired").commit();
        SplashActivity splash = start(SplashActivity.class, new Intent(app, SplashActivity.class));
        assertEquals(WelcomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
