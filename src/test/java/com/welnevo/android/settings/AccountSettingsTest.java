/*
 * Drives the account settings screen end to end and checks both the network record read back and
 * what the account screen shows once the user returns. The defaults and time-zone tests follow one
 * order: tap the row, follow to the picker, wait for its list to fill, tap row 0, wait for the
 * picker to finish, assert the saved field, then come back. The links test checks the intents that
 * the menu items start.
 */
package com.welnevo.android.settings;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.welnevo.android.R;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.settings.account.AccountSettingsActivity;
import com.welnevo.android.controller.settings.account.defaults.pause.PauseDefaultActivity;
import com.welnevo.android.controller.settings.account.defaults.prioritize.PrioritizeDefaultActivity;
import com.welnevo.android.controller.settings.licenses.LicensesActivity;
import com.welnevo.android.controller.users.details.restrictions.bedtime.timezone.BedtimeTimeZoneSelectionActivity;

import com.welnevo.android.model.domain.users.timezone.TimeZoneDisplayEntry;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account settings from Home's drawer: the voice defaults, the network time zone, licences and links. */
public class AccountSettingsTest extends SettingsScreens {

    /**
     * Reaches the screen the way a user would, through Home's drawer item, and returns the
     * activity that the drawer tap started.
     */
    private AccountSettingsActivity openAccount() throws Exception {
        HomeActivity home = home();
        drawer(home, "accountItem");
        return follow(home, AccountSettingsActivity.class);
    }

    @Test
    public void defaultPausePersonIsSavedAndShown() throws Exception {
        JsonObject person = new JsonObject();
        person.addProperty("name", "Sam");
        // The session is stored before the direct call, which passes token(). The person is
        // created before the screen opens, so the picker list holds exactly one row.
        storeSession();
        String id = call("POST", "accounts/" + accountId() + "/persons", wrap("person", person), token())
                .get("id").getAsString();
        AccountSettingsActivity account = openAccount();
        // Waiting for the "none" label shows the screen has loaded with no default yet, so the
        // later check for the name proves a change.
        waitFor(() -> texts(account).contains(app.getString(R.string.account_default_none)));
        tap(fragment(account), "defaultPauseLayout");
        PauseDefaultActivity pause = follow(account, PauseDefaultActivity.class);
        RecyclerView list = field(field(fragment(pause), "mBinding"), "listView");
        waitFor(() -> rows(list) == 1);
        tapRow(list, 0);
        waitFor(pause::isFinishing);
        // The id returned by the POST above must now be the network's default person.
        assertEquals(id, network().get("default_alexa_person_id").getAsString());
        back(account);
        waitFor(() -> texts(account).contains("Sam"));
    }

    @Test
    public void defaultPrioritizedDeviceIsSaved() throws Exception {
        AccountSettingsActivity account = openAccount();
        tap(fragment(account), "defaultPrioritizeLayout");
        PrioritizeDefaultActivity prioritize = follow(account, PrioritizeDefaultActivity.class);
        RecyclerView list = field(field(fragment(prioritize), "mBinding"), "listView");
        // Three rows are expected, and row 0 is taken to be the device named in the assertion
        // below, so the order of the devices decides which one is saved.
        waitFor(() -> rows(list) == 3);
        tapRow(list, 0);
        waitFor(prioritize::isFinishing);
        assertEquals(deviceId("Game Console"), network().get("default_alexa_device_id").getAsString());
        back(account);
        waitFor(() -> texts(account).contains("Game Console"));
    }

    @Test
    public void networkTimeZoneIsSaved() throws Exception {
        AccountSettingsActivity account = openAccount();
        tap(fragment(account), "timeZoneLayout");
        BedtimeTimeZoneSelectionActivity zones = follow(account, BedtimeTimeZoneSelectionActivity.class);
        RecyclerView list = field(field(fragment(zones), "mBinding"), "recyclerView");
        waitFor(() -> rows(list) > 0);
        tapRow(list, 0);
        waitFor(zones::isFinishing);
        // Row 0 of the zone list is expected to be this zone. The expected label is rebuilt with
        // TimeZoneDisplayEntry, so the check follows its formatting: display name, then the GMT
        // offset in parentheses.
        assertEquals("Pacific/Honolulu", network().get("time_zone").getAsString());
        TimeZoneDisplayEntry zone = new TimeZoneDisplayEntry("Pacific/Honolulu");
        back(account);
        assertTrue(texts(account).contains(zone.getDisplayName() + " (" + zone.getGmtOffset() + ")"));
    }

    @Test
    public void licencesAndLinks() throws Exception {
        AccountSettingsActivity account = openAccount();
        shadowOf(account).clickMenuItem(R.id.account_menu_licenses);
        LicensesActivity licenses = follow(account, LicensesActivity.class);
        WebView web = field(field(fragment(licenses), "mBinding"), "webView");
        // The licences are a bundled asset page loaded into the WebView, not an external link.
        assertEquals("file:///android_asset/html/open_source_licenses.html", shadowOf(web).getLastLoadedUrl());
        int[] items = {R.id.account_menu_terms_of_service, R.id.account_menu_privacy, R.id.account_menu_warranty,
                R.id.account_menu_legal, R.id.account_menu_contact};
        String[] pages = {"terms-of-service", "privacy-policy", "warranty", "legal", "support"};
        // items and pages are parallel arrays: index i pairs a menu id with its page path, so both
        // must keep the same length and order.
        for (int i = 0; i < items.length; i++) {
            shadowOf(account).clickMenuItem(items[i]);
            // Each click must start a view intent whose data is the base address, then the page
            // path, then a trailing slash.
            Intent browser = nextStarted(account);
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https://vendor.example/" + pages[i] + "/", browser.getDataString());
        }
    }
}
