package com.welnevo.android.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.AppHarness;
import com.welnevo.android.R;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.model.features.FeatureManager;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Opening, reading and tapping the settings screens, for the settings tests. */
public abstract class SettingsScreens extends AppHarness {

    /**
     * Opens Home from the launcher, as a user who has seen the subscription offer, and waits until
     * it has loaded the network's features (the seed's luma_vpn is on).
     */
    protected HomeActivity home() throws IOException {
        prefs().edit().putBoolean("PREF_CTA_EVER_SEEN", true).commit();
        HomeActivity home = start(HomeActivity.class, launchToHome());
        FeatureManager features = field(home, "mFeatureManager");
        waitFor(features::isLumaVpnEnabled);
        return home;
    }

    /** Taps a row of Home's drawer (a field of its drawer binding). */
    protected static void drawer(HomeActivity home, String item) {
        click((Object) field(field(home, "mBinding"), "drawerBinding"), item);
    }

    /** Opens the next screen the activity started, as the system does: the first one pauses. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        if (!type.getName().equals(next.getComponent().getClassName())) {
            fail("started " + next.getComponent().getClassName());
        }
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(from);
        return start(type, next);
    }

    /** Comes back to the activity (paused by follow) after the screen it opened closed. */
    protected static void back(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(Activity activity) {
        return (T) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.activity_fragment_container);
    }

    /** Clicks a view the binding (or screen) holds under this name. */
    protected static void click(Object holder, String view) {
        ((View) field(holder, view)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view of the fragment's binding. */
    protected static void tap(Fragment fragment, String view) {
        click(field(fragment, "mBinding"), view);
    }

    /** Taps a list row where the user would: the first view in it that takes clicks. */
    protected static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        View target = clickable(row);
        if (target == null) {
            fail("row " + position + " takes no clicks");
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text where the user would: the nearest view holding it that takes clicks. */
    protected static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            fail("no tappable \"" + text + "\" among " + texts(activity));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog a screen shows in its own fragment manager, under its class name. */
    protected static AlertDialog dialog(Fragment parent, Class<? extends DialogFragment> type) {
        DialogFragment shown = (DialogFragment) parent.getChildFragmentManager().findFragmentByTag(type.getName());
        return shown == null ? null : (AlertDialog) shown.getDialog();
    }

    /** Types into the dialog's field and presses its positive button. */
    protected static void enter(AlertDialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Every shown text under the activity's window, in layout order. */
    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected String token() {
        return prefs().getString("PREF_TOKEN", "");
    }

    protected String accountId() {
        return prefs().getString("PREF_ACCOUNT_ID", "");
    }

    protected String networkId() {
        return prefs().getString("PREF_NETWORK_ID", "");
    }

    /** The network as the stand-in holds it. */
    protected JsonObject network() throws IOException {
        return new JsonParser().parse(read("networks/" + networkId())).getAsJsonObject();
    }

    /** The id of the account's device of this name, as the stand-in holds it. */
    protected String deviceId(String name) throws IOException {
        for (JsonElement d : new JsonParser().parse(read("accounts/" + accountId() + "/devices")).getAsJsonArray()) {
            if (name.equals(d.getAsJsonObject().get("name").getAsString())) {
                return d.getAsJsonObject().get("id").getAsString();
            }
        }
        throw new AssertionError("no device " + name);
    }

    protected static JsonObject wrap(String key, JsonObject inner) {
        JsonObject o = new JsonObject();
        o.add(key, inner);
        return o;
    }
}
