/*
 * Drives account creation from the welcome page against the test server. openRegister follows the
 * welcome fragment's "Create account" button. register fills email, password and phone, taps the
 * button and returns the form binding so later assertions can read field errors and the legal
 * text. One test checks that a new account leads to Home with a session matching the server's. The
 * other checks field validation, the three legal links and the failure dialog for an address that
 * already has an account.
 */
package com.welnevo.android.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.AppHarness;
import com.welnevo.android.R;
import com.welnevo.android.controller.dialogs.GenericDialogFragment;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.register.RegisterActivity;
import com.welnevo.android.controller.register.RegisterFragment;
import com.welnevo.android.controller.welcome.WelcomeActivity;
import com.welnevo.android.controller.welcome.home.HomeWelcomeFragment;
import com.welnevo.android.databinding.FragmentRegisterBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.welnevo.android.welcome.Views.fragment;
import static com.welnevo.android.welcome.Views.tap;
import static com.welnevo.android.welcome.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Creating an account from the welcome page. */
public class RegisterTest extends AppHarness {

    /**
     * Starts from WelcomeActivity so the welcome button's routing is tested as well.
     */
    private RegisterActivity openRegister() {
        WelcomeActivity welcome = start(WelcomeActivity.class, WelcomeActivity.newIntent(app));
        tap(fragment(welcome, HomeWelcomeFragment.class).getView(), "Create account");
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        return start(RegisterActivity.class, next);
    }

    /**
     * Returns the binding so a test can check errors after the tap, and can call register again on
     * the same screen.
     */
    private static FragmentRegisterBinding register(RegisterActivity screen, String email, String password, String phone) {
        FragmentRegisterBinding form = DataBindingUtil.getBinding(fragment(screen, RegisterFragment.class).getView());
        form.emailWrapper.getEditText().setText(email);
        form.passwordWrapper.getEditText().setText(password);
        form.phoneWrapper.getEditText().setText(phone);
        tap(form.getRoot(), "Create account");
        return form;
    }

    @Test
    public void newAccountOpensHome() throws Exception {
        RegisterActivity screen = openRegister();
        register(screen, "sam@example.com", "longenough1", "5555550111");
        Intent next = nextStarted(screen);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = start(HomeActivity.class, next);
        waitFor(() -> withText(home.getWindow().getDecorView(), "Home is online") != null);
        // the admin exists at the stand-in, and the app holds its session
        JsonObject session = call("POST", "admins/sign_in", new JsonParser().parse(
                "{\"admin\":{\"email\":\"sam@example.com\",\"password\":\"longenough1\"}}").getAsJsonObject(), null);
        // Signing in on the server with the new credentials shows the admin was created there with
        // the phone as typed. The app's token must equal the one the server issues for that admin.
        assertEquals("5555550111", session.get("phone_number").getAsString());
        assertEquals(session.get("authentication_token").getAsString(), prefs().getString("PREF_TOKEN", null));
        assertEquals("sam@example.com", prefs().getString("PREF_EMAIL", null));
    }

    @Test
    public void fieldChecksAndTakenEmail() {
        RegisterActivity screen = openRegister();
        // Each of the three values is rejected, and since no failure dialog appears, nothing
        // reached the server.
        FragmentRegisterBinding form = register(screen, "sam@", "short", "555-0111");
        assertEquals(app.getString(R.string.register_email_error), form.emailWrapper.getError().toString());
        assertEquals(app.getString(R.string.register_password_error), form.passwordWrapper.getError().toString());
        assertEquals(app.getString(R.string.register_phone_error), form.phoneWrapper.getError().toString());
        assertNull(fragment(screen, GenericDialogFragment.class));

        // the legal text links terms, privacy policy and warranty
        Spanned legal = (Spanned) form.legalText.getText();
        // The spans are taken in text order, which the loop expects: terms, then privacy policy,
        // then warranty.
        ClickableSpan[] links = legal.getSpans(0, legal.length(), ClickableSpan.class);
        String[] urls = {"https://company.example/terms-of-service/", "https://company.example/privacy-policy/",
                "https://company.example/warranty/"};
        for (int i = 0; i < urls.length; i++) {
            links[i].onClick(form.legalText);
            // Each click starts a browser activity, read back right after the click so each URL is
            // matched to its own link.
            assertEquals(urls[i], shadowOf(screen).getNextStartedActivity().getDataString());
        }

        // valid fields, but the address already has an account
        register(screen, EMAIL, "longenough1", "5555550111");
        // A valid phone clears the earlier error; EMAIL already has an account on the server, so
        // only the failure dialog follows.
        assertNull(form.phoneWrapper.getError());
        waitFor(() -> fragment(screen, GenericDialogFragment.class) != null);
        assertEquals(app.getString(R.string.register_failure_dialog_message),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // A failed registration leaves no token behind.
        assertNull(prefs().getString("PREF_TOKEN", null));
    }
}
