/*
 * Asks the user to confirm logout. On confirm, it logs the event to analytics, clears preferences,
 * resets the data manager, then restarts at the welcome screen in a new task. The managers are
 * injected in onCreate, so they are set before any button can call logout.
 */
package com.welnevo.android.controller.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.controller.welcome.WelcomeActivity;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.util.DialogUtils;

import javax.inject.Inject;

public class LogoutDialogFragment extends LumaDialogFragment
{
    public static void show(FragmentManager fm)
    {
        String tag = LogoutDialogFragment.class.getName();
        // DialogFragment.show adds the fragment and commits the transaction itself.
        new LogoutDialogFragment()
                .show(fm, tag);
    }

    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected DataManager mDataManager;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fills the fields marked @Inject and the inherited analytics manager. Skipping this
        // leaves them null when logout runs.
        component().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.dialog_logout_title))
                .setMessage(getString(R.string.dialog_logout_message))
                .setPositiveButton(getString(R.string.dialog_logout_button_positive), (di, which) -> logout())
                .setNegativeButton(getString(R.string.button_cancel), null)
                .setCancelable(true)
                .create();

        dialog.setOnShowListener(di -> DialogUtils.styleDialogButtons((AlertDialog) di));

        return dialog;
    }

    private void logout()
    {
        // The analytics manager is inherited and injected together with this class's fields.
        mAnalyticsManager.sendEventLogout();
        mPreferencesManager.logout();
        mDataManager.reset();
        showWelcomeScreen();
    }

    private void showWelcomeScreen()
    {
        Intent intent = WelcomeActivity.newIntent(getActivity());
        // CLEAR_TASK works only together with NEW_TASK. Combined, they empty the current task, so
        // back cannot return to screens from the logged-in session.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
