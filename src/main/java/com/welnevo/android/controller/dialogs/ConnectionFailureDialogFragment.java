/*
 * Shows a cancelable alert about a connection failure with a single OK button that just closes it.
 * It has no arguments or state, so the system can recreate it without extra data.
 */
package com.welnevo.android.controller.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.util.DialogUtils;

public class ConnectionFailureDialogFragment extends LumaDialogFragment
{
    public static void show(FragmentManager fm)
    {
        String tag = ConnectionFailureDialogFragment.class.getName();
        // The class name serves as the tag, so the dialog can be found by tag. Plain commit throws
        // if it is called after the host has saved its state.
        fm.beginTransaction()
                .add(new ConnectionFailureDialogFragment(), tag)
                .commit();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.error_connection_failure_message))
                .setMessage(getString(R.string.dialog_connection_failure_message))
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(true)
                .create();

        // Styling waits for the show event because an AlertDialog creates its buttons only when it
        // is shown.
        dialog.setOnShowListener(di -> DialogUtils.styleDialogButtons((AlertDialog) di));

        return dialog;
    }
}
