package com.welnevo.android.controller.luma.details.reboot.offline;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;

/**
 * Dialog with a single OK button that only closes it. It takes no arguments and reports nothing
 * back to the caller.
 */
public class LumaDetailsRebootOfflineDialogFragment extends LumaDialogFragment {

    /**
     * Displays a new instance of this fragment.
     * @param fragmentManager the manager the dialog is added to
     */
    public static void show(FragmentManager fragmentManager) {
        // Create a new instance of this dialog.
        final LumaDetailsRebootOfflineDialogFragment instance = new LumaDetailsRebootOfflineDialogFragment();
        // The class name serves as the tag, so this dialog can be found again in the fragment
        // manager by that name.
        final String tag = LumaDetailsRebootOfflineDialogFragment.class.getName();

        fragmentManager.beginTransaction()
                .add(instance, tag)
                .commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use View Inflater to inflate dialog
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The parent is null because the layout becomes the dialog's content view below rather
        // than being attached to a container here.
        final View dialogView = inflater.inflate(R.layout.dialog_luma_details_reboot_offline, null, false);

        // Create Alert Dialog with message
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .create();

        // Set up button listeners
        alertDialog.setOnShowListener(dialogInterface -> {
            // The button comes from the inflated layout, not from the dialog's own buttons, so it
            // is looked up once the dialog is shown.
            final Button okButton = (Button) dialogView.findViewById(R.id.okButton);
            // Allowing state loss lets OK close the dialog even after the activity has saved its
            // state.
            okButton.setOnClickListener(v1 -> dismissAllowingStateLoss());
        });

        // Return dialog
        return alertDialog;
    }

}
