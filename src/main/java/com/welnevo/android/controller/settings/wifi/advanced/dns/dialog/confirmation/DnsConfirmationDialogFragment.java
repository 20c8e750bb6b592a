/*
 * Shows a data-bound confirmation dialog with two actions, disabling DNS and setting the primary
 * DNS, and relays each choice and the dismissal to the parent fragment. The view model, built in
 * onCreate with this fragment as its callbacks, turns layout clicks into calls on the onClick
 * methods here, which forward to the parent only when it implements OnClickDisableDnsListener.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dns.dialog.confirmation;

import android.databinding.DataBindingUtil;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.databinding.DialogDnsConfirmationBinding;
import com.welnevo.android.model.DataManager;

import javax.inject.Inject;

public class DnsConfirmationDialogFragment extends LumaDialogFragment implements DnsConfirmationDialogCallbacks {
    @Inject
    protected DataManager mDataManager;

    private DnsConfirmationDialogViewModel mViewModel;
    private DialogDnsConfirmationBinding mBinding;

    /**
     * Uses the parent's child fragment manager so that getParentFragment later returns parent and
     * the callbacks can reach it.
     */
    public static void show(Fragment parent) {
        final String tag = DnsConfirmationDialogFragment.class.getName();
        final DnsConfirmationDialogFragment dialog = new DnsConfirmationDialogFragment();
        dialog.show(parent.getChildFragmentManager(), tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component().inject(this);
        // Created before onCreateDialog, which binds it into the layout.
        mViewModel = new DnsConfirmationDialogViewModel(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_dns_confirmation, null, false);
        mBinding = (DialogDnsConfirmationBinding) DataBindingUtil.bind(view);
        mBinding.setViewModel(mViewModel);

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Lets the parent react to any dismissal, including the one from onClickSetPrimaryDns.
        final Fragment parent = getParentFragment();
        if (parent instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) parent).onDismiss(dialog);
        }
    }

    @Override
    public void onClickDisableDns() {
        // The dialog stays open after this call; only onClickSetPrimaryDns dismisses it.
        final Fragment parent = getParentFragment();
        if (parent instanceof OnClickDisableDnsListener) {
            ((OnClickDisableDnsListener) parent).onClickDisableDns();
        }
    }

    @Override
    public void onClickSetPrimaryDns() {
        final Fragment parent = getParentFragment();
        // Both actions are checked against OnClickDisableDnsListener, which declares the two
        // methods.
        if (parent instanceof OnClickDisableDnsListener) {
            ((OnClickDisableDnsListener) parent).onClickSetPrimaryDns();
        }
        dismissAllowingStateLoss();
    }

    public interface OnClickDisableDnsListener {
        void onClickDisableDns();

        void onClickSetPrimaryDns();
    }
}
