package com.welnevo.android.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.AppHarness;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.home.security.SecurityFragment;
import com.welnevo.android.databinding.ActivityHomeBinding;
import com.welnevo.android.model.DataManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Consumer;

import standin.CloudStandIn;

import static com.welnevo.android.welcome.Views.fragment;

/** Opens Home from the launcher; j7's Home, pause/resume and OTA tests build on it. */
public abstract class HomeHarness extends AppHarness {

    protected ActivityController<HomeActivity> homeController;

    /** Starts the stand-ins again from the seed with a change (e.g. features, OTA status). */
    protected void restartWith(Consumer<JsonObject> change) throws IOException {
        server.stop();
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(
                new File("stubs/standin/seed.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(seed);
        server = CloudStandIn.start(0, seed);
        prefs().edit()
                .putString("PREF_SERVER_URL", server.baseUrl())
                .putString("PREF_HUB_URL", server.hubUrl())
                .commit();
        app.onCreate();
    }

    /** Launches to Home as a user does and waits until its loads on create and on resume are in. */
    protected HomeActivity openHome() throws IOException {
        return openHome(launchToHome());
    }

    /** Opens Home with the intent the launcher started; waits for the policies and pending alerts. */
    protected HomeActivity openHome(Intent intent) {
        homeController = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        HomeActivity home = homeController.get();
        waitFor(() -> data(home).getPolicies() != null && !data(home).getPendingAlerts().isEmpty());
        return home;
    }

    /** Waits until the loads of the first two tabs are in: Wi-Fi's (the only one that sets the speed) and Security's. */
    protected static void waitForTabLoads(HomeActivity home) {
        waitFor(() -> data(home).getNetwork().getSpeedTimestamp() != null
                && fragment(home, SecurityFragment.class) != null
                && (boolean) field(fragment(home, SecurityFragment.class), "mLoadComplete"));
    }

    /** Idles the main looper for a second, for checks that nothing further happens. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    protected static DataManager data(Object screen) {
        return field(screen, "mDataManager");
    }

    protected static ActivityHomeBinding binding(HomeActivity home) {
        return DataBindingUtil.getBinding(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0));
    }

    protected String networkId() {
        return prefs().getString("PREF_NETWORK_ID", null);
    }

    protected String accountId() {
        return prefs().getString("PREF_ACCOUNT_ID", null);
    }

    protected String token() {
        return prefs().getString("PREF_TOKEN", null);
    }

    protected JsonObject readObject(String path) throws IOException {
        return new JsonParser().parse(read(path)).getAsJsonObject();
    }
}
