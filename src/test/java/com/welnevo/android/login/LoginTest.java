/*
 * Drives the login screen from the welcome page against the test server. Each test goes through
 * openLogin, which taps "Log in" on the welcome fragment and starts the activity it requested.
 * logIn fills both fields and taps the button. The tests check where a sign-in leads: Home when
 * the account has Lumas, Setup when it has none. They also check which dialog a failure shows,
 * online or offline, the field errors and button state, and the forgot-password link built from a
 * stored URL.
 */
package com.welnevo.android.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.welnevo.android.AppHarness;
import com.welnevo.android.R;
import com.welnevo.android.controller.dialogs.ConnectionFailureDialogFragment;
import com.welnevo.android.controller.dialogs.GenericDialogFragment;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.login.LoginActivity;
import com.welnevo.android.controller.login.LoginFragment;
import com.welnevo.android.controller.setup.SetupActivity;
import com.welnevo.android.controller.welcome.WelcomeActivity;
import com.welnevo.android.controller.welcome.home.HomeWelcomeFragment;
import com.welnevo.android.databinding.FragmentLoginBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.welnevo.android.welcome.Views.fragment;
import static com.welnevo.android.welcome.Views.tap;
import static com.welnevo.android.welcome.Views.tappable;
import static com.welnevo.android.welcome.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in from the welcome page. */
public class LoginTest extends AppHarness {

    /**
     * Starts at WelcomeActivity so the test also checks that the welcome page's button leads to
     * LoginActivity.
     */
    private LoginActivity openLogin() {
        WelcomeActivity welcome = start(WelcomeActivity.class, WelcomeActivity.newIntent(app));
        tap(fragment(welcome, HomeWelcomeFragment.class).getView(), "Log in");
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return start(LoginActivity.class, next);
    }

    private static FragmentLoginBinding form(LoginActivity login) {
        // The fragment's root view carries the data binding, so getBinding on it returns the
        // form's generated binding.
        return DataBindingUtil.getBinding(fragment(login, LoginFragment.class).getView());
    }

    private static void logIn(LoginActivity login, String email, String password) {
        form(login).emailWrapper.getEditText().setText(email);
        form(login).passwordWrapper.getEditText().setText(password);
        // The tap searches the whole content view for a view with this text, so it finds the
        // button wherever the fragment puts it.
        tap(login.findViewById(android.R.id.content), "Log in");
    }

    @Test
    public void signInWithLumasOpensHome() throws Exception {
        LoginActivity login = openLogin();
        logIn(login, EMAIL, PASSWORD);
        Intent next = nextStarted(login);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Login finishes itself when it opens Home, so Back does not return to it.
        assertTrue(login.isFinishing());
        HomeActivity home = start(HomeActivity.class, next);
        waitFor(() -> withText(home.getWindow().getDecorView(), "Home is online") != null);
        // the stored session is the stand-in's: its account and network answer to it
        assertEquals(EMAIL, prefs().getString("PREF_EMAIL", null));
        // The account and network ids saved in preferences must resolve on the server to records
        // with known content, which shows the stored session is the server's own.
        assertTrue(read("accounts/" + prefs().getString("PREF_ACCOUNT_ID", null)).contains("\"security_level\""));
        assertTrue(read("networks/" + prefs().getString("PREF_NETWORK_ID", null)).contains("\"Home-guest\""));
    }

    @Test
    public void signInWithoutLumasOpensSetup() throws Exception {
        // A session is stored first only to get a token for deleting every Luma. The stored keys
        // are removed afterwards so the login starts without a session.
        storeSession();
        for (com.google.gson.JsonElement luma : new JsonParser().parse(read("lumas")).getAsJsonArray()) {
            call("DELETE", "lumas/" + luma.getAsJsonObject().get("id").getAsString(), null,
                    prefs().getString("PREF_TOKEN", null));
        }
        prefs().edit().remove("PREF_TOKEN").remove("PREF_ACCOUNT_ID").remove("PREF_NETWORK_ID").commit();

        LoginActivity login = openLogin();
        logIn(login, EMAIL, PASSWORD);
        assertEquals(SetupActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // An empty list confirms that every delete went through before login.
        assertEquals(new JsonArray(), new JsonParser().parse(read("lumas")));
    }

    @Test
    public void wrongPasswordShowsFailureAndStoresNothing() {
        LoginActivity login = openLogin();
        logIn(login, EMAIL, "wrong-password");
        waitFor(() -> fragment(login, GenericDialogFragment.class) != null);
        // The GenericDialogFragment shows as an AlertDialog, so its message can be compared with
        // the screen's failure string.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.login_failure_dialog_message),
                shadowOf((AlertDialog) dialog).getMessage().toString());
        // A refused sign-in must write no token.
        assertNull(prefs().getString("PREF_TOKEN", null));
        assertNull(shadowOf(login).getNextStartedActivity());
        // the button is back for another try
        assertEquals(View.VISIBLE, tappable(form(login).getRoot(), "Log in").getVisibility());
    }

    @Test
    public void failureWhileOfflineShowsConnectionDialog() {
        LoginActivity login = openLogin();
        // A null active network makes the app believe it is offline, so the same wrong password
        // now brings up the connection dialog in place of the generic one.
        shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        logIn(login, EMAIL, "wrong-password");
        waitFor(() -> fragment(login, ConnectionFailureDialogFragment.class) != null);
        assertNull(fragment(login, GenericDialogFragment.class));
    }

    @Test
    public void fieldChecks() {
        LoginActivity login = openLogin();
        FragmentLoginBinding form = form(login);
        View button = tappable(form.getRoot(), "Log in");
        // the login button waits for both fields
        form.emailWrapper.getEditText().setText(EMAIL);
        form.passwordWrapper.getEditText().setText("");
        waitFor(() -> true);
        assertFalse(button.isEnabled());

        // a malformed address and a short password show the screen's errors and send nothing
        logIn(login, "alex@", "short");
        // "alex@" lacks a domain and "short" is too short, so each field shows its own error
        // string.
        assertEquals(app.getString(R.string.login_email_error), form.emailWrapper.getError().toString());
        assertEquals(app.getString(R.string.login_password_error), form.passwordWrapper.getError().toString());
        // The button stays visible, which shows no request was sent.
        assertEquals(View.VISIBLE, button.getVisibility());

        // once fixed, the errors clear
        logIn(login, EMAIL, "wrong-password");
        // Both errors clear on a valid submission, even though the password is wrong on the
        // server.
        assertNull(form.emailWrapper.getError());
        assertNull(form.passwordWrapper.getError());
    }

    @Test
    public void forgotPasswordOpensStoredResetPage() {
        // The reset address is read from preferences, so it is stored before the screen opens.
        prefs().edit().putString("PREF_RESET_PWD_URL", "https://reset.example/form").commit();
        LoginActivity login = openLogin();
        tap(login.findViewById(android.R.id.content), "Forgot password?");
        // The view intent is read from the application's shadow, not the activity's.
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://reset.example/form", browser.getDataString());
    }
}
