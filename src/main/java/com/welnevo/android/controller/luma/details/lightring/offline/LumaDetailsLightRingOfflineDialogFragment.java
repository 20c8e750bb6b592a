/*
 * Shows a single-button notice dialog for an offline light ring, using an inflated layout and no
 * builder buttons. show adds the fragment with a state-loss-tolerant commit. The layout's OK
 * button is wired when the dialog appears, and tapping it dismisses the fragment.
 */
package com.welnevo.android.controller.luma.details.lightring.offline;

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

public class LumaDetailsLightRingOfflineDialogFragment extends LumaDialogFragment {

    /**
     * No lookup by tag happens first, so repeated calls stack extra dialogs.
     * commitAllowingStateLoss avoids the exception a plain commit throws after the host saved its
     * state.
     */
    public static void show(final FragmentManager fragmentManager) {
        // Instantiate the fragment
        String tag = LumaDetailsLightRingOfflineDialogFragment.class.getName();
        LumaDetailsLightRingOfflineDialogFragment fragment = new LumaDetailsLightRingOfflineDialogFragment();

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
                .inflate(R.layout.dialog_luma_details_lightring_offline, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();

        // Show OK button handler
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialogInterface) {
                ((Button) view.findViewById(R.id.okButton)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // Dismissing while tolerating state loss keeps a tap after
                        // onSaveInstanceState from throwing.
                        dismissAllowingStateLoss();
                    }
                });
            }
        });

        return dialog;
    }
}
