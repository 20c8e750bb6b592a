package com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.util.DialogUtils;
import com.welnevo.android.util.KeyboardUtils;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.controller.LumaDialogFragment;

/**
 * Enter and edit the last octet of a lease ip address
 */
public class StaticDhcpLeaseIpEditDialogFragment extends LumaDialogFragment {

    // constants
    private final static String ARG_IP_ADDRESS = "ARG_IP_ADDRESS";
    /**
     * Argument keys; showDialog writes them and onCreate reads them on first creation only.
     */
    private final static String ARG_LAST_OCTET = "ARG_LAST_OCTET";

    // icepick
    protected String mIpAddress;
    /**
     * Kept non-private so the $$Icepick class in this package can read and write it.
     */
    protected String mLastOctet;

    // non-icepick
    private boolean mInit;

    // views
    private TextView mIpAddressTextView;
    private EditText mLastOctetEditText;

    /* Listener Interface
     ********************************************************************************/

    public interface OnIpAddressChangedListener {
        /**
         * Receives only the last-octet text as typed, not the full address, and only after it
         * passed isValidLastIpOctet.
         */
        void onIpAddressChanged(String ipv4Postfix);
    }

    /* Creating Dialogs
    ********************************************************************************/

    public static void showDialog(FragmentManager fragmentManager, String ipAddress, String lastOctet) {
        // The class name is the fragment tag, so the dialog can be found by tag.
        String tag = StaticDhcpLeaseIpEditDialogFragment.class.getName();

        // setup arguments
        Bundle args = new Bundle();
        args.putString(ARG_IP_ADDRESS, ipAddress);
        args.putString(ARG_LAST_OCTET, lastOctet);

        // setup dialog
        StaticDhcpLeaseIpEditDialogFragment dialog = new StaticDhcpLeaseIpEditDialogFragment();
        dialog.setArguments(args);
        dialog.show(fragmentManager, tag);
    }

    /* Lifecycle
    ********************************************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // dependency injection
        component().inject(this);

        // setup on first creation only
        if (savedInstanceState == null) {
            // arguments
            mIpAddress = getArguments().getString(ARG_IP_ADDRESS);
            // On recreation the arguments are not read again; mIpAddress and mLastOctet are the
            // fields saved and restored by the $$Icepick class.
            mLastOctet = getArguments().getString(ARG_LAST_OCTET);

            // init flags
            mInit = true;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // layout
        View view = inflater.inflate(R.layout.dialog_wifi_advanced_dhcp_ip_edit, null, false);

        // views
        mIpAddressTextView = (TextView) view.findViewById(R.id.ipAddress);
        mLastOctetEditText = (EditText) view.findViewById(R.id.lastIpOctet);

        // build the dialog
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(getString(R.string.button_save), null) // we manually register the listener to prevent auto dismiss of dialog
                .setNegativeButton(getString(R.string.button_cancel), null)
                .create();

        // the buttons are only available once the dialog is shown,
        // so we register the OnShowListener
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // pre-fill the form input if possible
                // ip v4
                mIpAddressTextView.setText(StringUtils.getParentPath(mIpAddress));
                if (mInit) {
                    mLastOctetEditText.setText(mLastOctet);
                }

                // put cursor at the end
                mLastOctetEditText.setSelection(mLastOctetEditText.getText().length());

                // style buttons
                DialogUtils.styleDialogButtons((AlertDialog)dialogInterface);

                // This overrides the listener registered by setPositiveButton.
                Button positiveButton = ((AlertDialog)dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
                // Replacing the click listener stops AlertDialog from dismissing on Save; save()
                // dismisses only when the input is accepted.
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // save without auto closing the dialog, so an error can be shown
                        save();
                    }
                });
            }
        });

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // show the soft-keyboard for the edit text
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();

        // hide the keyboard if it is showing
        KeyboardUtils.hideKeyboard(getContext(), mLastOctetEditText);
    }

    /* Save
    ********************************************************************************/

    private void save() {
        // Only input accepted by isValidLastIpOctet is passed on and closes the dialog; anything else,
        // including empty text, keeps it open with an error on the field.
        if (StringUtils.isValidLastIpOctet(mLastOctetEditText.getText().toString())) {
            // propagate value back to caller
            Fragment f = getParentFragment();
            // Only a parent fragment implementing the listener gets the value; otherwise the
            // dialog still closes and the value is dropped.
            if (f instanceof OnIpAddressChangedListener) {
                ((OnIpAddressChangedListener)f).onIpAddressChanged(mLastOctetEditText.getText().toString());
            }

            // dismiss
            dismissAllowingStateLoss();
        }
        else {
            mLastOctetEditText.setError(getString(R.string.settings_wifi_advanced_static_dhcp_edit_ip_dialog_invalid_ip));
        }
    }
}
