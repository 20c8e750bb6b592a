package com.welnevo.android.devices;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.AppHarness;
import com.welnevo.android.R;
import com.welnevo.android.controller.home.HomeActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Consumer;
import java.util.ArrayList;
import java.util.List;

import standin.CloudStandIn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Finding and tapping what a screen shows, for the tests of devices, alerts and security. */
public abstract class Screens extends AppHarness {

    /** Opens the next screen the activity started, as the system does. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        if (!type.getName().equals(next.getComponent().getClassName())) {
            fail("started " + next.getComponent().getClassName());
        }
        return start(type, next);
    }

    /** Launches to Home and waits until it has loaded features, alerts and the subscription. */
    protected HomeActivity home() throws IOException {
        HomeActivity home = start(HomeActivity.class, launchToHome());
        waitFor(() -> prefs().contains("PREF_GUARDIAN_SERVICE_SUBSCRIBED"));
        return home;
    }

    /** Shows the Home tab at this position, as a tap on its tab does. */
    protected static void tab(HomeActivity home, int position) {
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected interface Check {
        boolean holds() throws IOException;
    }

    /** Waits until what the stand-in holds meets the check. */
    protected static void waitForServer(Check check) {
        waitFor(() -> {
            try {
                return check.holds();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Adds a person to the account, as the people screens do. */
    protected String person(String name) throws IOException {
        JsonObject person = new JsonObject();
        person.addProperty("name", name);
        JsonObject body = new JsonObject();
        body.add("person", person);
        return call("POST", "accounts/" + accountId() + "/persons", body,
                prefs().getString("PREF_TOKEN", "")).get("id").getAsString();
    }

    /** Starts the stand-in again on its port from the seed as changed here (before signing in). */
    protected void reseed(Consumer<JsonObject> change) throws IOException {
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(
                Paths.get("stubs/standin/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(seed);
        int port = server.port();
        server.stop();
        server = CloudStandIn.start(port, seed);
    }

    /** Pulls the list down to refresh, as the gesture does. */
    protected static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    protected static Fragment fragment(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.activity_fragment_container);
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static TextView find(View view, String text) {
        List<TextView> all = findAll(view, text);
        return all.isEmpty() ? null : all.get(0);
    }

    private static List<TextView> findAll(View view, String text) {
        List<TextView> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(findAll(((ViewGroup) view).getChildAt(i), text));
            }
        }
        return out;
    }

    /** The view a tap on the shown text reaches: the nearest one holding it that takes clicks. */
    protected static View tappable(View root, String text) {
        for (View view : findAll(root, text)) {
            while (view != null && !(view.hasOnClickListeners() && view.isClickable())) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    protected static View tappable(Activity activity, String text) {
        return tappable(root(activity), text);
    }

    /** Taps the shown text where the user would. */
    protected static void tap(View root, String text) {
        View view = tappable(root, text);
        if (view == null) {
            fail("no tappable \"" + text + "\" among " + texts(root));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the button of this text in the row that shows the other text. */
    protected static void tapBeside(Activity activity, String row, String button) {
        View view = find(root(activity), row);
        while (view != null && findAll(view, button).isEmpty()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            fail("no \"" + button + "\" beside \"" + row + "\" among " + texts(root(activity)));
        }
        tap(findAll(view, button).get(0), button);
    }

    protected static void tap(Activity activity, String text) {
        tap(root(activity), text);
    }

    protected String string(int id) {
        return app.getString(id);
    }

    protected JsonArray readArray(String path) throws IOException {
        return new JsonParser().parse(read(path)).getAsJsonArray();
    }

    protected String accountId() {
        return prefs().getString("PREF_ACCOUNT_ID", "");
    }

    /** The account's device of this name, as the stand-in holds it. */
    protected JsonObject device(String name) throws IOException {
        for (JsonElement d : readArray("accounts/" + accountId() + "/devices")) {
            if (name.equals(d.getAsJsonObject().get("name").getAsString())) {
                return d.getAsJsonObject();
            }
        }
        return null;
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
