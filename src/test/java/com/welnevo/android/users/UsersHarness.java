package com.welnevo.android.users;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.AppHarness;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.home.HomeState;
import com.welnevo.android.controller.home.things.ThingsFragment;
import com.welnevo.android.controller.users.UsersActivity;
import com.welnevo.android.controller.users.UsersFragment;
import com.welnevo.android.controller.users.details.DetailsUserActivity;
import com.welnevo.android.databinding.ActivityHomeBinding;
import com.welnevo.android.databinding.FragmentUsersBinding;
import com.welnevo.android.model.DataManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import static org.junit.Assert.assertEquals;

/** Opens the people screens as a user does: launcher, Home, Things tab, People. */
public abstract class UsersHarness extends AppHarness {

    protected UsersActivity openUsers() throws IOException {
        HomeActivity home = start(HomeActivity.class, launchToHome());
        // Home loads the policies, and its Wi-Fi tab the devices, into DataManager.
        waitFor(() -> dataManager(home).getPolicies() != null && !dataManager(home).getDevices().isEmpty());
        ActivityHomeBinding b = DataBindingUtil.getBinding(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0));
        b.viewPager.setCurrentItem(HomeState.THINGS.getPosition());
        waitFor(() -> find(home, ThingsFragment.class) != null);
        ViewGroup things = (ViewGroup) find(home, ThingsFragment.class).getView();
        ((ViewGroup) things.getChildAt(0)).getChildAt(0).performClick();
        Intent next = nextStarted(home);
        assertEquals(UsersActivity.class.getName(), next.getComponent().getClassName());
        UsersActivity users = start(UsersActivity.class, next);
        // Loaded: the people show, or (none yet) the first-time tip.
        waitFor(() -> usersList(users).getAdapter().getItemCount() > 0
                || find(users, android.support.v4.app.DialogFragment.class) != null);
        return users;
    }

    /** The details screen last opened, to pause and resume it as leaving and coming back do. */
    protected ActivityController<DetailsUserActivity> details;

    /** Opens the details of the person at this row of the list, by tapping the row. */
    protected DetailsUserActivity openDetails(UsersActivity users, int row) {
        ((ViewGroup) row(usersList(users), row)).getChildAt(0).performClick();
        Intent next = nextStarted(users);
        assertEquals(DetailsUserActivity.class.getName(), next.getComponent().getClassName());
        details = launch(DetailsUserActivity.class, next);
        return details.get();
    }

    /** Starts the screen the intent names and keeps its controller, to pause it later. */
    protected static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        waitFor(() -> true);
        return controller;
    }

    /** Leaves a screen (back): it pauses, stops and goes. */
    protected static void leave(ActivityController<?> screen) {
        screen.pause().stop().destroy();
        waitFor(() -> true);
    }

    protected static RecyclerView usersList(FragmentActivity users) {
        return UsersHarness.<FragmentUsersBinding>binding(find(users, UsersFragment.class)).recyclerView;
    }

    /** Lays the list out and returns the view of one row. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        return null;
    }

    protected static <B extends ViewDataBinding> B binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.getView());
    }

    /** Taps a view the binding holds under this name. */
    protected static void click(Object binding, String view) {
        View v = field(binding, view);
        v.performClick();
        waitFor(() -> true);
    }

    /** The app's DataManager singleton, read off a screen that injected it. */
    protected static DataManager dataManager(FragmentActivity activity) {
        if (activity instanceof HomeActivity) {
            return field(activity, "mDataManager");
        }
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            return field(f, "mDataManager");
        }
        throw new AssertionError("no fragment");
    }

    protected String accountId() {
        return prefs().getString("PREF_ACCOUNT_ID", "");
    }

    /** Adds a person to the account directly at the stand-in (test set-up). */
    protected JsonObject addPerson(String name) throws IOException {
        if (prefs().getString("PREF_TOKEN", "").isEmpty()) {
            storeSession();
        }
        JsonObject person = new JsonObject();
        person.addProperty("name", name);
        JsonObject body = new JsonObject();
        body.add("person", person);
        return call("POST", "accounts/" + accountId() + "/persons", body, prefs().getString("PREF_TOKEN", ""));
    }

    /** Assigns a seeded device to a person directly at the stand-in (test set-up). */
    protected void assignAtStandIn(String deviceName, String personId) throws IOException {
        JsonObject device = device(deviceName);
        device.addProperty("person_id", personId);
        JsonObject body = new JsonObject();
        body.add("device", device);
        call("PUT", "devices/" + device.get("id").getAsString(), body, prefs().getString("PREF_TOKEN", ""));
    }

    /** The persons the stand-in holds now. */
    protected JsonArray persons() throws IOException {
        return new JsonParser().parse(read("accounts/" + accountId() + "/persons")).getAsJsonArray();
    }

    protected JsonObject person(String id) throws IOException {
        for (JsonElement p : persons()) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    protected JsonObject device(String name) throws IOException {
        for (JsonElement d : new JsonParser().parse(read("accounts/" + accountId() + "/devices")).getAsJsonArray()) {
            if (d.getAsJsonObject().get("name").getAsString().equals(name)) {
                return d.getAsJsonObject();
            }
        }
        throw new AssertionError("no device " + name);
    }
}
