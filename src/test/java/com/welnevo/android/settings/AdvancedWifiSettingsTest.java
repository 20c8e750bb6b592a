/*
 * Drives the advanced Wi-Fi screens end to end: the UPnP and IGMP switches, DHCP reservations and
 * their port forwards, and custom DNS servers, plus the input checks and the feature flags that
 * decide which rows show. Most tests reach the screens from Home's drawer through Wi-Fi settings,
 * while others start a screen directly with its newIntent after launchToHome. Results are checked
 * by reading the network record or the server's JSON lists after each change. Data a screen should
 * list must therefore be created before that screen opens. The private helpers wrap repeated view
 * lookups, dialog waits and main-looper idling.
 */
package com.welnevo.android.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.R;
import com.welnevo.android.controller.dialogs.GenericDialogFragment;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.settings.wifi.WifiSettingsActivity;
import com.welnevo.android.controller.settings.wifi.advanced.AdvancedWifiSettingsActivity;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.StaticDhcpActivity;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.device.StaticDhcpDeviceActivity;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease.StaticDhcpLeaseActivity;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease.dialog.StaticDhcpLeaseIpEditDialogFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.StaticDhcpPortForwardActivity;
import com.welnevo.android.controller.settings.wifi.advanced.dns.AdvancedWifiSettingsDnsActivity;
import com.welnevo.android.model.domain.wifi.PortForward;
import com.welnevo.android.model.features.FeatureManager;
import com.welnevo.android.controller.settings.wifi.advanced.dns.dialog.CustomDnsIpEditDialogFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dns.dialog.confirmation.DnsConfirmationDialogFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.range.PortForwardRangeFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single.PortForwardSingleFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Advanced Wi-Fi settings: UPnP and IGMP, IP reservations, port forwards and custom DNS. */
public class AdvancedWifiSettingsTest extends SettingsScreens {

    /**
     * Follows the user's route: the drawer's Wi-Fi item, then the advanced text on the Wi-Fi
     * screen.
     */
    private AdvancedWifiSettingsActivity openAdvanced() throws Exception {
        HomeActivity home = home();
        drawer(home, "wifiItem");
        WifiSettingsActivity wifi = follow(home, WifiSettingsActivity.class);
        tap(fragment(wifi), "advancedText");
        return follow(wifi, AdvancedWifiSettingsActivity.class);
    }

    /**
     * Parses the raw reservation list of the current network. Callers index it directly, so get(0)
     * throws on an empty list.
     */
    private JsonArray reservations() throws IOException {
        return new JsonParser().parse(read("networks/" + networkId() + "/dhcp_reservations")).getAsJsonArray();
    }

    @Test
    public void upnpAndIgmpAreSwitched() throws Exception {
        AdvancedWifiSettingsActivity advanced = openAdvanced();
        Fragment screen = fragment(advanced);
        // The switches themselves are tapped: their rows take the tap.
        touch(field(field(screen, "mBinding"), "upnpSwitch"), 0.5f);
        // Each flag is confirmed saved before the next tap, so the states are checked in order.
        // readNetwork is used inside the lambda because it cannot throw IOException.
        waitFor(() -> readNetwork().get("upnp_enabled").getAsBoolean());
        touch(field(field(screen, "mBinding"), "igmpSwitch"), 0.5f);
        waitFor(() -> readNetwork().get("igmp_enabled").getAsBoolean());
        // The third change goes through the row frame rather than the switch. IGMP must still be
        // on afterwards, so turning off one flag leaves the other alone.
        tap(screen, "upnpSwitchFrame");
        waitFor(() -> !readNetwork().get("upnp_enabled").getAsBoolean());
        assertTrue(network().get("igmp_enabled").getAsBoolean());
    }

    @Test
    public void reservationIsAddedEditedAndDeleted() throws Exception {
        AdvancedWifiSettingsActivity advanced = openAdvanced();
        tap(fragment(advanced), "staticDhcpRow");
        StaticDhcpActivity list = follow(advanced, StaticDhcpActivity.class);
        click(field(fragment(list), "mBinding"), "addButton");
        StaticDhcpDeviceActivity devices = follow(list, StaticDhcpDeviceActivity.class);
        RecyclerView deviceList = field(field(fragment(devices), "mBinding"), "deviceList");
        // The picker starts with three devices, none of them reserved yet.
        waitFor(() -> rows(deviceList) == 3);
        tapRow(deviceList, 0);
        tap(fragment(devices), "nextButton");
        StaticDhcpLeaseActivity lease = follow(devices, StaticDhcpLeaseActivity.class);
        // The picked device's name is read from the lease screen's reservation model. deviceId
        // then maps it to the id expected in the saved device_id.
        String device = field(field(field(fragment(lease), "mDhcpReservation"), "mDevice"), "mName");

        setOctet(fragment(lease), "50");
        tap(fragment(lease), "saveButton");
        // Saving shows a confirmation dialog. Accepting it starts the reservation list, which the
        // test reads as the next started intent.
        AlertDialog restart = waitForDialog(lease, GenericDialogFragment.class);
        restart.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent back = nextStarted(lease);
        assertEquals(StaticDhcpActivity.class.getName(), back.getComponent().getClassName());
        JsonObject saved = reservations().get(0).getAsJsonObject();
        assertEquals("50", saved.get("last_ip_octet").getAsString());
        assertEquals(deviceId(device), saved.get("device_id").getAsString());

        // The list screen is started from that recorded intent, so the edit path begins on a new
        // list screen.
        StaticDhcpActivity again = start(StaticDhcpActivity.class, back);
        RecyclerView reserved = field(field(fragment(again), "mBinding"), "deviceList");
        waitFor(() -> rows(reserved) == 1);
        tapRow(reserved, 0);
        StaticDhcpLeaseActivity edit = follow(again, StaticDhcpLeaseActivity.class);
        setOctet(fragment(edit), "60");
        tap(fragment(edit), "saveButton");
        // For the edit, the test only waits for the dialog to appear. The size check of 1 then
        // proves the edit replaced the reservation rather than adding a second one.
        waitForDialog(edit, GenericDialogFragment.class);
        assertEquals("60", reservations().get(0).getAsJsonObject().get("last_ip_octet").getAsString());
        assertEquals(1, reservations().size());

        // Deleting from the menu returns to the list and leaves no reservation on the server.
        shadowOf(edit).clickMenuItem(R.id.menu_static_dhcp_lease_delete);
        assertEquals(StaticDhcpActivity.class.getName(), nextStarted(edit).getComponent().getClassName());
        assertEquals(0, reservations().size());
    }

    @Test
    public void portForwardsOfAReservedDeviceSingleAndRange() throws Exception {
        AdvancedWifiSettingsActivity advanced = openAdvanced();
        String device = deviceId("Kitchen Tablet");
        JsonObject octet = new JsonObject();
        octet.addProperty("last_ip_octet", "50");
        // Reserving octet 50 for this device on the server before the list opens gives the list
        // one row and leaves two devices for the picker below.
        call("POST", "networks/" + networkId() + "/devices/" + device + "/dhcp_reservation",
                wrap("dhcp_reservation", octet), token());
        tap(fragment(advanced), "staticDhcpRow");
        StaticDhcpActivity list = follow(advanced, StaticDhcpActivity.class);
        RecyclerView reserved = field(field(fragment(list), "mBinding"), "deviceList");
        waitFor(() -> rows(reserved) == 1);
        // The device picker lists only devices without a reservation.
        click(field(fragment(list), "mBinding"), "addButton");
        StaticDhcpDeviceActivity picker = follow(list, StaticDhcpDeviceActivity.class);
        RecyclerView free = field(field(fragment(picker), "mBinding"), "deviceList");
        waitFor(() -> rows(free) == 2);
        // The picker is closed and the list resumed before its reserved row is tapped.
        picker.onBackPressed();
        back(list);
        tapRow(reserved, 0);
        StaticDhcpLeaseActivity lease = follow(list, StaticDhcpLeaseActivity.class);
        String forwards = "networks/" + networkId() + "/devices/" + device + "/port_forwards";

        tap(fragment(lease), "addPortForwardText");
        StaticDhcpPortForwardActivity single = follow(lease, StaticDhcpPortForwardActivity.class);
        Fragment page = page(single, PortForwardSingleFragment.class);
        // The title is formatted with the device's name, which confirms the screen received the
        // reserved device.
        assertTrue(texts(single).contains(app.getString(R.string.settings_wifi_advanced_static_dhcp_port_forward_port,
                "Kitchen Tablet")));
        type(page, "lumaPortEdit", "8080");
        type(page, "devicePortEdit", "80");
        tap(page, "saveButton");
        waitFor(single::isFinishing);
        back(lease);
        JsonObject first = new JsonParser().parse(read(forwards)).getAsJsonArray().get(0).getAsJsonObject();
        // A single port is stored as a range whose start and end match, so 8080 becomes
        // [8080,8080].
        assertEquals("[8080,8080]", first.get("external_port_range").toString());
        assertEquals("[80,80]", first.get("internal_port_range").toString());

        tap(fragment(lease), "addPortForwardText");
        StaticDhcpPortForwardActivity range = follow(lease, StaticDhcpPortForwardActivity.class);
        ViewPager pager = field(field(fragment(range), "mBinding"), "viewPager");
        // Item 1 of the pager is the range form. The start and end entered there, 9000 and 9010,
        // are stored as both the external and the internal range.
        pager.setCurrentItem(1);
        page = page(range, PortForwardRangeFragment.class);
        type(page, "portRangeStartInput", "9000");
        type(page, "portRangeEndInput", "9010");
        tap(page, "saveButton");
        waitFor(range::isFinishing);
        JsonArray saved = new JsonParser().parse(read(forwards)).getAsJsonArray();
        assertEquals(2, saved.size());
        assertEquals("[9000,9010]", saved.get(1).getAsJsonObject().get("external_port_range").toString());
        assertEquals("[9000,9010]", saved.get(1).getAsJsonObject().get("internal_port_range").toString());

        back(lease);
        RecyclerView listed = field(field(fragment(lease), "mBinding"), "portForwardList");
        waitFor(() -> rows(listed) == 2);
        // Row 1 is the range forward added second. Opening it must select pager item 1, the range
        // page.
        tapRow(listed, 1);
        StaticDhcpPortForwardActivity edit = follow(lease, StaticDhcpPortForwardActivity.class);
        assertEquals(1, ((ViewPager) field(field(fragment(edit), "mBinding"), "viewPager")).getCurrentItem());
        shadowOf(edit).clickMenuItem(R.id.menu_static_dhcp_port_forward_delete);
        waitFor(edit::isFinishing);
        saved = new JsonParser().parse(read(forwards)).getAsJsonArray();
        // Deleting it leaves only the single-port forward, now at index 0.
        assertEquals(1, saved.size());
        assertEquals("[8080,8080]", saved.get(0).getAsJsonObject().get("external_port_range").toString());
    }

    @Test
    public void customDnsIsSwitchedOnWithTwoServers() throws Exception {
        AdvancedWifiSettingsActivity advanced = openAdvanced();
        tap(fragment(advanced), "customDnsLabel");
        AdvancedWifiSettingsDnsActivity dns = follow(advanced, AdvancedWifiSettingsDnsActivity.class);
        Fragment screen = fragment(dns);
        // The server section stays hidden until the toolbar switch is clicked.
        assertFalse(((View) field(field(screen, "mBinding"), "customDnsLayout")).isShown());
        dnsSwitch(screen).performClick();
        // Idling the main looper runs the work posted by the click before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((View) field(field(screen, "mBinding"), "customDnsLayout")).isShown());
        tap(screen, "primaryDnsRow");
        enter(dialog(screen, CustomDnsIpEditDialogFragment.class), R.id.ipAddress, "1.1.1.1");
        tap(screen, "secondaryDnsRow");
        enter(dialog(screen, CustomDnsIpEditDialogFragment.class), R.id.ipAddress, "8.8.4.4");
        assertTrue(texts(dns).containsAll(Arrays.asList("1.1.1.1", "8.8.4.4")));
        leave(dns);
        // The values are only expected on the server after the screen is left. has() and
        // isJsonArray() keep the condition from failing while the field is still unset.
        waitFor(() -> readNetwork().has("custom_dns_servers") && readNetwork().get("custom_dns_servers").isJsonArray());
        // Both servers are saved in the order entered, primary first.
        assertEquals("[\"1.1.1.1\",\"8.8.4.4\"]", network().get("custom_dns_servers").toString());
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast uses a custom view, so its text is read from that view's textView.
        assertEquals(app.getString(R.string.settings_wifi_advanced_dns_toast_message_dns_set),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView)).getText().toString());
    }

    /** Custom DNS on without a primary server: leaving asks first, and "disable" saves it off. */
    @Test
    public void leavingWithoutAPrimaryServerAsksAndDisables() throws Exception {
        // One DNS server is set through the API before launch, so the screen opens already showing
        // it.
        storeSession();
        JsonObject servers = new JsonObject();
        servers.add("custom_dns_servers", new JsonParser().parse("[\"9.9.9.9\"]"));
        call("PUT", "networks/" + networkId(), wrap("network", servers), token());
        launchToHome();
        AdvancedWifiSettingsDnsActivity dns = start(AdvancedWifiSettingsDnsActivity.class,
                AdvancedWifiSettingsDnsActivity.newIntent(app));
        Fragment screen = fragment(dns);
        assertTrue(texts(dns).contains("9.9.9.9"));
        tap(screen, "primaryDnsRow");
        AlertDialog edit = dialog(screen, CustomDnsIpEditDialogFragment.class);
        // Each malformed address (an octet over 255, only three parts, a host name) keeps the
        // dialog open and puts the invalid-IP error on the field.
        for (String wrong : new String[]{"300.1.1.1", "1.2.3", "dns.example"}) {
            enter(edit, R.id.ipAddress, wrong);
            assertTrue(wrong, edit.isShowing());
            assertEquals(app.getString(R.string.settings_wifi_advanced_dns_dialog_invalid_ip),
                    ((EditText) edit.findViewById(R.id.ipAddress)).getError().toString());
        }
        // An empty entry is accepted and closes the dialog. After that, back no longer finishes
        // the screen and shows the confirmation instead.
        enter(edit, R.id.ipAddress, "");
        assertFalse(edit.isShowing());
        dns.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dns.isFinishing());
        Object ask = screen.getChildFragmentManager().findFragmentByTag(DnsConfirmationDialogFragment.class.getName());
        // The confirmation's set-primary button reopens the edit dialog. Cancelling it and
        // pressing back brings the confirmation up again.
        click((Object) field(ask, "mBinding"), "setPrimaryDnsButton");
        assertTrue(dialog(screen, CustomDnsIpEditDialogFragment.class).isShowing());
        dialog(screen, CustomDnsIpEditDialogFragment.class).cancel();
        dns.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ask = screen.getChildFragmentManager().findFragmentByTag(DnsConfirmationDialogFragment.class.getName());
        // Disable finishes the screen. The manual pause call follows, and the server's list then
        // becomes empty.
        click((Object) field(ask, "mBinding"), "disableDnsButton");
        assertTrue(dns.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(dns);
        waitFor(() -> readNetwork().get("custom_dns_servers").toString().equals("[]"));
    }

    /** Last octets of 21..254 only, ports of 0..65535 only: anything else is refused and nothing is sent. */
    @Test
    public void ipOctetAndPortChecks() throws Exception {
        launchToHome();
        // The device picker is started directly, and row 1 is chosen for a new reservation whose
        // octet is not set yet.
        StaticDhcpDeviceActivity devices = start(StaticDhcpDeviceActivity.class, StaticDhcpDeviceActivity.newIntent(app));
        RecyclerView deviceList = field(field(fragment(devices), "mBinding"), "deviceList");
        waitFor(() -> rows(deviceList) == 3);
        tapRow(deviceList, 1);
        tap(fragment(devices), "nextButton");
        StaticDhcpLeaseActivity lease = follow(devices, StaticDhcpLeaseActivity.class);
        String invalid = app.getString(R.string.settings_wifi_advanced_static_dhcp_edit_ip_dialog_invalid_ip);
        // Adding a port forward before an octet is set is refused with the invalid-IP toast.
        tap(fragment(lease), "addPortForwardText");
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());
        tap(fragment(lease), "ipAddressLayout");
        AlertDialog octet = dialog(fragment(lease), StaticDhcpLeaseIpEditDialogFragment.class);
        // Empty text, 20, 255 and a non-digit each keep the dialog open with the error. 21,
        // entered next, is accepted as the lowest value.
        for (String wrong : new String[]{"", "20", "255", "1a"}) {
            enter(octet, R.id.lastIpOctet, wrong);
            assertTrue(wrong, octet.isShowing());
            assertEquals(invalid, ((EditText) octet.findViewById(R.id.lastIpOctet)).getError().toString());
        }
        enter(octet, R.id.lastIpOctet, "21");
        waitFor(() -> !octet.isShowing());
        assertEquals("21", ((TextView) field(field(fragment(lease), "mBinding"), "lastIpOctetText")).getText().toString());

        // The port screen is opened for a forward that holds only a device id, with no reservation
        // or forward on the server.
        PortForward forward = new PortForward();
        forward.setDeviceId(UUID.fromString(deviceId("Game Console")));
        StaticDhcpPortForwardActivity ports = start(StaticDhcpPortForwardActivity.class,
                StaticDhcpPortForwardActivity.newIntent(app, forward));
        // The cases are a port over 65535, a negative port and a number past the int range. Each
        // must bring up the notice and leave the page open.
        String[][] single = {{"65536", "80"}, {"8080", "-1"}, {"99999999999", "80"}};
        for (String[] values : single) {
            Fragment page = page(ports, PortForwardSingleFragment.class);
            type(page, "lumaPortEdit", values[0]);
            type(page, "devicePortEdit", values[1]);
            tap(page, "saveButton");
            assertRefused(page);
        }
        ((ViewPager) field(field(fragment(ports), "mBinding"), "viewPager")).setCurrentItem(1);
        Fragment range = page(ports, PortForwardRangeFragment.class);
        type(range, "portRangeStartInput", "9000");
        type(range, "portRangeEndInput", "70000");
        tap(range, "saveButton");
        assertRefused(range);
        assertFalse(ports.isFinishing());
        // Neither server list gained an entry: refused input sent nothing, and the octet entered
        // earlier was never saved.
        assertEquals("[]", read("networks/" + networkId() + "/devices/" + deviceId("Game Console") + "/port_forwards"));
        assertEquals("[]", read("networks/" + networkId() + "/dhcp_reservations"));
    }

    /** The page showed the invalid-port notice, and closed it again. */
    private static void assertRefused(Fragment page) {
        // The notice is found by its class-name tag in the page's child fragment manager, and its
        // message is read from the ARG_MESSAGE argument.
        GenericDialogFragment notice = (GenericDialogFragment) page.getChildFragmentManager()
                .findFragmentByTag(GenericDialogFragment.class.getName());
        assertEquals(app().getString(R.string.dialog_invalid_port_forward_message),
                notice.getArguments().getString("ARG_MESSAGE"));
        // Dismissing the notice and idling clear it before the next save in the loop is tried.
        notice.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static android.content.Context app() {
        // Gives the static helper the running application's context.
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /**
     * The network's features decide the rows: Advanced needs (DHCP reservation and port forward) or
     * UPnP or IGMP; each advanced row follows its own feature; guest renaming follows its feature.
     */
    @Test
    public void featuresDecideTheRows() throws Exception {
        // Only DHCP reservation and IGMP are on. IGMP alone is enough to show Advanced, but
        // without port forwarding the reservation row stays hidden.
        features(true, false, false, true, false, false);
        HomeActivity home = home();
        drawer(home, "wifiItem");
        WifiSettingsActivity wifi = follow(home, WifiSettingsActivity.class);
        Object rows = field(fragment(wifi), "mBinding");
        assertTrue(shown(rows, "advancedText"));
        assertFalse(shown(rows, "guestNetworkRenamingLayout"));
        assertTrue(shown(rows, "guestNetworkRenamingDisabledLayout"));
        tap(fragment(wifi), "advancedText");
        AdvancedWifiSettingsActivity advanced = follow(wifi, AdvancedWifiSettingsActivity.class);
        Object advancedRows = field(fragment(advanced), "mBinding");
        assertTrue(shown(advancedRows, "igmpSection"));
        assertFalse(shown(advancedRows, "upnpRow"));
        assertFalse(shown(advancedRows, "staticDhcpRow"));
        assertFalse(shown(advancedRows, "customDnsLabel"));

        ((FeatureManager) field(home, "mFeatureManager")).setFeatures(null);
        // Now DHCP reservation, custom DNS and guest renaming are on. With no port forward, UPnP
        // or IGMP, Advanced is hidden even though custom DNS is on.
        features(true, false, false, false, true, true);
        home = home();
        drawer(home, "wifiItem");
        wifi = follow(home, WifiSettingsActivity.class);
        rows = field(fragment(wifi), "mBinding");
        assertFalse(shown(rows, "advancedText"));
        assertTrue(shown(rows, "guestNetworkRenamingLayout"));
    }

    /** Sets the features the stand-in's network reports (test-side seed). */
    private void features(boolean dhcp, boolean ports, boolean upnp, boolean igmp, boolean dns, boolean guestName) {
        // Changes the features object inside the server's seed in place, so screens opened after
        // the call see the new flags.
        JsonObject features = ((JsonObject) field(server, "seed")).getAsJsonObject("features");
        features.addProperty("dhcp_reservation", dhcp);
        features.addProperty("port_forward", ports);
        features.addProperty("upnp_toggle", upnp);
        features.addProperty("igmp_toggle", igmp);
        features.addProperty("custom_dns_servers", dns);
        features.addProperty("rename_guest_ssid", guestName);
    }

    private static boolean shown(Object binding, String view) {
        // isShown also requires every ancestor to be visible, so a view inside a hidden section
        // counts as not shown.
        return ((View) field(binding, view)).isShown();
    }

    /** Leaves the screen with the back key: it closes, then pauses. */
    private static void leave(android.app.Activity screen) {
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // The pause is called by hand after the finish check, and the looper is then idled to run
        // any posted work. The custom DNS test waits for its save only after this call.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The custom DNS switch in the screen's tool bar. */
    private static View dnsSwitch(Fragment screen) {
        Toolbar toolbar = field(field(screen, "mBinding"), "toolbar");
        // The switch sits in the menu item's action view, so it is found through the toolbar menu
        // rather than the fragment's binding.
        return toolbar.getMenu().findItem(R.id.menu_dns_switch).getActionView().findViewById(R.id.menu_dns_parent);
    }

    /** The page of this type the port forward screen's pager shows. */
    private static Fragment page(StaticDhcpPortForwardActivity screen, Class<? extends Fragment> type) {
        // Searches the pages held by the screen fragment's child manager and returns the first
        // instance of the type.
        for (Fragment f : fragment(screen).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static void type(Fragment page, String field, String text) {
        ((EditText) field(field(page, "mBinding"), field)).setText(text);
        // Idling after setText runs any posted work before the next step reads the form.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the reservation's last octet through the screen's IP dialog. */
    private static void setOctet(Fragment lease, String octet) {
        tap(lease, "ipAddressLayout");
        AlertDialog dialog = dialog(lease, StaticDhcpLeaseIpEditDialogFragment.class);
        enter(dialog, R.id.lastIpOctet, octet);
        // Waits until the dialog closes, which in these tests happens only for an accepted octet.
        waitFor(() -> !dialog.isShowing());
    }

    /** The dialog the screen shows in the activity's fragment manager. */
    private static AlertDialog waitForDialog(android.support.v4.app.FragmentActivity screen,
                                             Class<? extends android.support.v4.app.DialogFragment> type) {
        android.support.v4.app.FragmentManager fm = screen.getSupportFragmentManager();
        // Waits until both the tagged fragment is present and its dialog is showing, then returns
        // that dialog cast to AlertDialog.
        waitFor(() -> fm.findFragmentByTag(type.getName()) != null
                && ((android.support.v4.app.DialogFragment) fm.findFragmentByTag(type.getName())).getDialog().isShowing());
        return (AlertDialog) ((android.support.v4.app.DialogFragment) fm.findFragmentByTag(type.getName())).getDialog();
    }

    /**
     * Wraps network() so that lambdas given to waitFor, which cannot throw IOException, can read
     * the record. A read failure becomes an assertion error.
     */
    private JsonObject readNetwork() {
        try {
            return network();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
