/*
 * Shows a cancelable alert reporting that a request failed, with a single OK button that just
 * closes it.
 */
package com.welnevo.android.controller.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.util.DialogUtils;

public class RequestFailureDialogFragment extends LumaDialogFragment
{
    public static void show(FragmentManager fm)
    {
        String tag = RequestFailureDialogFragment.class.getName();
        // Plain commit throws if the host has already saved its state. The class-name tag lets the
        // dialog be looked up later.
        fm.beginTransaction()
                .add(new RequestFailureDialogFragment(), tag)
                .commit();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.dialog_request_failure_title))
                .setMessage(getString(R.string.dialog_request_failure_message))
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(true)
                .create();

        // Buttons exist only once the dialog is shown, so styling is hooked to the show event.
        dialog.setOnShowListener(di -> DialogUtils.styleDialogButtons((AlertDialog) di));

        return dialog;
    }
}
