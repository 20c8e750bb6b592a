package com.welnevo.android.home;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.settings.subscription.SubscriptionSettingsActivity;
import com.welnevo.android.controller.splash.SplashActivity;

import org.junit.Test;

import standin.CloudStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What Home does with the subscription answer and the luma_vpn feature. */
public class SubscriptionRulesTest extends HomeHarness {

    private static final CloudStandIn.Billing PAID = new CloudStandIn.Billing() {
        @Override public JsonObject subscription(String email) {
            return new JsonParser().parse("{\"id\":\"sub_1\",\"plan\":{\"id\":\"guardian-monthly\",\"name\":\"Guardian Monthly\","
                    + "\"currency\":\"usd\",\"amount\":999,\"interval\":\"month\"}}").getAsJsonObject();
        }
        @Override public JsonObject subscribe(String email, JsonObject plan, String token) { return null; }
        @Override public JsonObject addSource(String email, String token) { return null; }
    };

    /** Opens Home from the launcher with a deep link, and waits until its subscription answer is handled. */
    private HomeActivity openWithDeepLink() throws Exception {
        storeSession();
        SplashActivity splash = start(SplashActivity.class,
                new Intent(app, SplashActivity.class).setData(Uri.parse("welnevo://subscriptions")));
        HomeActivity home = openHome(nextStarted(splash));
        waitFor(() -> prefs().contains("PREF_GUARDIAN_SERVICE_SUBSCRIBED"));
        settle();
        return home;
    }

    @Test
    public void deepLinkNeedsLumaVpnFeature() throws Exception {
        restartWith(seed -> seed.getAsJsonObject("features").addProperty("luma_vpn", false));
        server.setBilling(PAID);
        HomeActivity home = openWithDeepLink();
        assertTrue(prefs().getBoolean("PREF_GUARDIAN_SERVICE_SUBSCRIBED", false));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void unpaidIgnoresDeepLinkAndCachesNotSubscribed() throws Exception {
        HomeActivity home = openWithDeepLink();
        assertFalse(prefs().getBoolean("PREF_GUARDIAN_SERVICE_SUBSCRIBED", true));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void failedCheckKeepsCachedSubscriptionAndOffersItOnce() throws Exception {
        // subscribed before; now the subscription cannot be read
        prefs().edit().putBoolean("PREF_GUARDIAN_SERVICE_SUBSCRIBED", true).commit();
        // opened on the Filtering page: the Security tab, which caches its own answer, is not built
        HomeActivity home = openHome(launchToHome().putExtra("ARG_PAGE_NUMBER", 3));
        assertEquals(SubscriptionSettingsActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(prefs().getBoolean("PREF_GUARDIAN_SERVICE_SUBSCRIBED", false));

        // once the subscription page has been seen, a failed check opens nothing
        prefs().edit().putBoolean("PREF_CTA_EVER_SEEN", true).commit();
        homeController.pause().resume();
        settle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
