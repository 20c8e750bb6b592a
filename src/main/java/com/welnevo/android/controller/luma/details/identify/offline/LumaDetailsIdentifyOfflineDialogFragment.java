/*
 * Shows a one-button notice dialog built from an inflated layout, with no builder buttons. The
 * static show method adds the fragment through a transaction that may commit after state is saved.
 * The OK button in the layout gets its click handler when the dialog is shown, and that handler
 * dismisses the fragment.
 */
package com.welnevo.android.controller.luma.details.identify.offline;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;

public class LumaDetailsIdentifyOfflineDialogFragment extends LumaDialogFragment {

    /**
     * The tag is the class name, but nothing checks for an existing fragment with that tag, so
     * each call adds one more dialog. commitAllowingStateLoss lets this run after the host has
     * saved its state without throwing, at the cost of losing the dialog if state is restored.
     */
    public static void show(final FragmentManager fragmentManager) {
        // Instantiate the fragment
        String tag = LumaDetailsIdentifyOfflineDialogFragment.class.getName();
        LumaDetailsIdentifyOfflineDialogFragment fragment = new LumaDetailsIdentifyOfflineDialogFragment();

        // Initiate the dialog
        fragmentManager.beginTransaction()
                .add(fragment, tag)
                .commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Instantiate the dialog box
        final View view = LayoutInflater
                .from(getActivity())
                .inflate(R.layout.dialog_luma_details_identify_offline, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();

        // Show OK button handler
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialogInterface) {
                ((Button) view.findViewById(R.id.okButton)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view1) {
                        // Dismisses allowing state loss, so a tap that lands after the host saved
                        // its state does not throw.
                        dismissAllowingStateLoss();
                    }
                });
            }
        });

        return dialog;
    }
}
