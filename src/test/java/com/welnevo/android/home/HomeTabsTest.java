/*
 * Tests of Home's Wi-Fi, Filtering and Things tabs, run against the local server through
 * HomeHarness. The page helper switches the pager to a HomeState position and waits for that
 * fragment's view. The tests then read its data binding or tap its texts. The Wi-Fi tests change
 * server data before Home opens, either through a direct call or through restartWith, so the first
 * loads already see the change. The Filtering test compares the account on the server before and
 * after a seek-bar change.
 */
package com.welnevo.android.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.R;
import com.welnevo.android.controller.assign.AssignActivity;
import com.welnevo.android.controller.devices.DevicesActivity;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.home.HomeState;
import com.welnevo.android.controller.home.filtering.FilteringFragment;
import com.welnevo.android.controller.home.things.ThingsFragment;
import com.welnevo.android.controller.home.wifi.WifiFragment;
import com.welnevo.android.controller.luma.configuring.ConfiguringDialogFragment;
import com.welnevo.android.controller.luma.details.LumaDetailsActivity;
import com.welnevo.android.controller.users.UsersActivity;
import com.welnevo.android.databinding.FragmentFilteringBinding;
import com.welnevo.android.databinding.FragmentWifiBinding;

import org.junit.Test;

import java.util.UUID;

import static com.welnevo.android.welcome.Views.fragment;
import static com.welnevo.android.welcome.Views.tap;
import static com.welnevo.android.welcome.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Home's tabs: Wi-Fi, Filtering and Things. */
public class HomeTabsTest extends HomeHarness {

    /**
     * The pager creates pages lazily, so both the fragment and its view are awaited before the
     * page is used.
     */
    private static <T extends android.support.v4.app.Fragment> T page(HomeActivity home, HomeState state, Class<T> type) {
        binding(home).viewPager.setCurrentItem(state.getPosition());
        waitFor(() -> fragment(home, type) != null && fragment(home, type).getView() != null);
        return fragment(home, type);
    }

    @Test
    public void wifiTabShowsNetworkAndLumasByFloor() throws Exception {
        // The session must be stored first, because token() reads it for the call below.
        storeSession();
        // The first unit the server lists is the one placed and tapped later.
        JsonObject luma = new JsonParser().parse(read("lumas")).getAsJsonArray().get(0).getAsJsonObject();
        // the hub stands on the first floor, at the right
        JsonObject place = new JsonParser().parse("{\"luma\":{\"placement_location\":{\"id\":\""
                + luma.getAsJsonObject("placement_location").get("id").getAsString()
                + "\",\"x\":200,\"y\":100,\"z\":1}}}").getAsJsonObject();
        // The placement is saved before Home opens, so the Wi-Fi tab's first load includes it.
        call("PUT", "lumas/" + luma.get("id").getAsString(), place, token());

        HomeActivity home = openHome();
        // The Wi-Fi tab's data binding is read from the page's root view.
        WifiFragment wifi = page(home, HomeState.WIFI, WifiFragment.class);
        FragmentWifiBinding b = DataBindingUtil.getBinding(wifi.getView());
        waitFor(() -> b.lumasRecycler.getAdapter().getItemCount() == 1);
        assertEquals("Home is online", b.networkStatusText.getText().toString());
        assertNotNull(withText(b.getRoot(), "3 devices"));
        // 11,900,000 and 2,562,500 bytes per second from the stand-in's speed test, in megabits
        assertEquals("95", b.downloadSpeedText.getText().toString());
        assertEquals("20", b.uploadSpeedText.getText().toString());
        // floors run top first: floor 2 is empty, floor 1 holds the hub at the right
        RecyclerView floors = b.floorsRecycler;
        // Two rows mean two floors, listed top first, so row 0 is floor 2 and row 1 is floor 1.
        assertEquals(2, floors.getAdapter().getItemCount());
        // Position 3 is the right-hand slot; it is empty on floor 2 and filled on floor 1.
        assertEquals(View.INVISIBLE, icon(floors, 0, 3));
        assertEquals(View.VISIBLE, icon(floors, 1, 3));
        assertEquals(View.INVISIBLE, icon(floors, 1, 1));

        tap(b.lumasRecycler, "Living Room");
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(LumaDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the unit's id as a UUID parsed from the server's string.
        assertEquals(UUID.fromString(luma.get("id").getAsString()), details.getSerializableExtra("ARG_LUMA_UUID"));
    }

    /** Visibility of the luma icon at the position (1 left, 2 center, 3 right) of a floor row. */
    private static int icon(RecyclerView floors, int row, int position) {
        // findViewByPosition returns null for a row that is not laid out, which would throw here;
        // position - 1 turns the 1-based slot into a child index, so the right-hand slot 3 is
        // child 2.
        return ((ViewGroup) floors.getLayoutManager().findViewByPosition(row)).getChildAt(position - 1).getVisibility();
    }

    @Test
    public void wifiListDropsUnregisteredLumasUnlessConfiguring() throws Exception {
        // Two unregistered, offline units are added: Hall has a setup-completion time and Attic
        // has none.
        restartWith(seed -> {
            JsonArray lumas = seed.getAsJsonArray("lumas");
            lumas.add(new JsonParser().parse("{\"name\":\"Hall\",\"mode\":\"unregistered\",\"online\":false,\"ip_address\":\"192.0.2.3\","
                    + "\"complete_setup_at\":\"2026-01-02T10:00:00Z\"}"));
            lumas.add(new JsonParser().parse("{\"name\":\"Attic\",\"mode\":\"unregistered\",\"online\":false,\"ip_address\":\"192.0.2.4\","
                    + "\"complete_setup_at\":null}"));
        });
        HomeActivity home = openHome();
        FragmentWifiBinding b = DataBindingUtil.getBinding(page(home, HomeState.WIFI, WifiFragment.class).getView());
        // The server now lists three units, but only two rows appear.
        waitFor(() -> b.lumasRecycler.getAdapter().getItemCount() == 2);
        // The data manager also holds two, so Attic is dropped before the list is built, not only
        // hidden in it.
        assertEquals(2, data(home).getLumas().size());
        assertNull(withText(b.lumasRecycler, "Attic"));
        // a Luma still being configured opens the configuring notice, not its details
        b.lumasRecycler.scrollToPosition(1);
        waitFor(() -> withText(b.lumasRecycler, "Hall") != null);
        tap(b.lumasRecycler, "Hall");
        waitFor(() -> fragment(home, ConfiguringDialogFragment.class) != null);
        // No details activity starts for a unit still being configured.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void filteringTabSavesContentLevelToAccount() throws Exception {
        HomeActivity home = openHome();
        // lets the other tabs' loads of the account come in first
        waitForTabLoads(home);
        JsonObject before = readObject("accounts/" + accountId());
        FilteringFragment filtering = page(home, HomeState.FILTERING, FilteringFragment.class);
        FragmentFilteringBinding b = DataBindingUtil.getBinding(filtering.getView());
        // the page names the screen and takes the floating button away
        assertEquals(home.getString(R.string.tab_title_filtering), home.getTitle().toString());
        // Two seconds of main-looper time pass before the button is checked, so a delayed hide has
        // finished.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.INVISIBLE, binding(home).floatingActionButton.getVisibility());
        // The account starts on the policy at index 0.
        assertEquals(0, b.seekBar.getProgress());
        // Progress 4 selects the policy at index 4 of the server's policy list, read below.
        b.seekBar.setProgress(4);
        // The wait after pausing shows the new level reaches the server by the time Home is
        // paused.
        homeController.pause();
        JsonArray policies = new JsonParser().parse(read("policies")).getAsJsonArray();
        String g = policies.get(4).getAsJsonObject().get("id").getAsString();
        // The server is polled until the account's policy_id equals that policy's id.
        waitFor(() -> {
            try {
                return g.equals(readObject("accounts/" + accountId()).get("policy_id").getAsString());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // The in-memory account must carry the same policy.
        assertEquals(UUID.fromString(g), data(home).getAccount().getPolicyId());
        // the rest of the account stays as it was
        JsonObject after = readObject("accounts/" + accountId());
        // Restoring the old policy_id before comparing shows that no other field of the account
        // changed.
        after.add("policy_id", before.get("policy_id"));
        assertEquals(before, after);
    }

    @Test
    public void thingsTabOpensPeopleDevicesAndAssign() throws Exception {
        HomeActivity home = openHome();
        // The Things page's view is searched for each entry's text.
        View things = page(home, HomeState.THINGS, ThingsFragment.class).getView();
        tap(things, "People");
        // Each tap's intent is removed as it is read, so the three checks see the starts in order.
        assertEquals(UsersActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(things, "Devices");
        assertEquals(DevicesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(things, "Assign devices");
        assertEquals(AssignActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
