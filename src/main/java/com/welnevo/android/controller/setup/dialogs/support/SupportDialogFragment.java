/*
 * Builds a dialog whose layout is data-bound to a SupportDialogViewModel, with this fragment as
 * the view model's callbacks, so taps come back as onClickSupport or onClickCancel. Support logs
 * an analytics event, then passes a tel: URI to a dialer, or else to any app that can view it.
 * Cancel logs its own event. Both paths close the dialog.
 */
package com.welnevo.android.controller.setup.dialogs.support;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.databinding.SupportDialogBinding;

/**
 * Reached from the light ring dialog. Offers a call to support or a cancel.
 */
public class SupportDialogFragment extends LumaDialogFragment implements SupportDialogCallbacks {

    private SupportDialogBinding mBinding;
    private SupportDialogViewModel mViewModel;

    public static SupportDialogFragment newInstance() {
        return new SupportDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before onCreateDialog, which binds it to the inflated layout.
        mViewModel = new SupportDialogViewModel(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No parent is given because AlertDialog.Builder.setView attaches the view itself.
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_support, null, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setViewModel(mViewModel);

        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
    }

    @Override
    public void onClickSupport() {
        // Sent before the dial attempt, so the event is logged even when no app on the device
        // handles the number.
        mAnalyticsManager.sendEventSetupCallSupport();

        final PackageManager packageManager = getActivity().getPackageManager();

        final Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:15555550100"));

        // A null result means no activity handles ACTION_DIAL. ACTION_VIEW is tried next, and an
        // ActivityNotFoundException from it is swallowed rather than crashing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent);
        } else {
            final Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
            fallbackIntent.setData(Uri.parse("tel:15555550100"));
            try {
                startActivity(fallbackIntent);
            } catch (ActivityNotFoundException e) {
                // No app on this device can open a tel: link.
            }
        }

        // Runs on every branch. It does not throw if the activity's state was already saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onClickCancel() {
        mAnalyticsManager.sendEventSetupCallSupportCancel();
        // A plain dismiss is used here, unlike the support path, so it throws if called after the
        // state was saved.
        dismiss();
    }
}
