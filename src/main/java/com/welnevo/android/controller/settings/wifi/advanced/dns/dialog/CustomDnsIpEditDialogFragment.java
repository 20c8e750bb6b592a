/*
 * Shows an alert dialog in which the user edits one custom DNS IP address, checks it and hands it
 * to the parent fragment. showDialog passes the starting address in the arguments, onCreate copies
 * it into mIpAddress on a fresh start only, and the dialog's show listener writes it into the text
 * field. Pressing Save runs save, which rejects text that is neither empty nor an IP address, and
 * otherwise calls the parent's OnIpAddressChangedListener and dismisses. The keyboard is requested
 * visible when the activity is created and hidden again on pause.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dns.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.util.DialogUtils;
import com.welnevo.android.util.KeyboardUtils;

/**
 * Dialog for editing a custom DNS ip address.
 */

public class CustomDnsIpEditDialogFragment extends LumaDialogFragment {
    private static final String ARG_IP_ADDRESS = "ARG_IP_ADDRESS";

    /**
     * Read and written directly by CustomDnsIpEditDialogFragment$$Icepick, so it cannot be
     * private.
     */
    protected String mIpAddress;

    private EditText mIpAddressEditText;
    /**
     * True only when onCreate ran without saved state; after recreation it keeps its default
     * false, so onShow leaves the field's text as it is.
     */
    private boolean mInit;

    public static void showDialog(FragmentManager fragmentManager, String ipAddress) {
        final String tag = CustomDnsIpEditDialogFragment.class.getName();

        final Bundle args = new Bundle();
        args.putString(ARG_IP_ADDRESS, ipAddress);
        final CustomDnsIpEditDialogFragment dialog = new CustomDnsIpEditDialogFragment();
        dialog.setArguments(args);
        dialog.show(fragmentManager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component().inject(this);

        if (savedInstanceState == null) {
            final Bundle args = getArguments();
            mIpAddress = args.getString(ARG_IP_ADDRESS);
            mInit = true;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_custom_dns_ip_edit, null, false);
        mIpAddressEditText = (EditText) view.findViewById(R.id.ipAddress);

        // The positive button gets a null listener here and its real handler in onShow, because
        // default AlertDialog button handling dismisses on click and would close the dialog even
        // on invalid input.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(getString(R.string.button_save), null)
                .setNegativeButton(getString(R.string.button_cancel), null)
                .create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                if (mInit) {
                    mIpAddressEditText.setText(mIpAddress);
                }
                mIpAddressEditText.setSelection(mIpAddressEditText.getText().length());

                DialogUtils.styleDialogButtons((AlertDialog) dialogInterface);

                ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
        // Show the keyboard while in this dialog.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hide keyboard in case it's still visible.
        KeyboardUtils.hideKeyboard(getContext(), mIpAddressEditText);
    }

    private void save() {
        final String ipAddress = mIpAddressEditText.getText().toString();

        // Accept an empty value or one that matches the ip address pattern.
        if (!TextUtils.isEmpty(ipAddress) && !android.support.v4.util.PatternsCompat.IP_ADDRESS.matcher(ipAddress).matches()) {
            mIpAddressEditText.setError(getString(R.string.settings_wifi_advanced_dns_dialog_invalid_ip));
            return;
        }

        // Notify parent fragment via callback
        final Fragment parent = getParentFragment();
        // If the parent does not implement the listener the value is dropped, yet the dialog still
        // closes.
        if (parent instanceof OnIpAddressChangedListener) {
            ((OnIpAddressChangedListener) parent).onIpAddressChanged(ipAddress);
        }
        dismissAllowingStateLoss();
    }

    public interface OnIpAddressChangedListener {
        void onIpAddressChanged(String ipAddress);
    }
}
