/*
 * Builds a dialog whose layout is data-bound to a ContactDialogViewModel, and the view model gets
 * this fragment as its callbacks, so taps in the layout come back as onClickChat or onClickCall.
 * Chat opens the Intercom conversations list. Call hands a tel: URI to a dialer, or to any app
 * that can view it. Both paths then close the dialog.
 */
package com.welnevo.android.controller.setup.dialogs.contact;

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
import com.welnevo.android.databinding.DialogContactBinding;

import io.intercom.android.sdk.Intercom;

/**
 * Shown from the setup error screens. Offers a chat or a phone call.
 */
public class ContactDialogFragment extends LumaDialogFragment implements ContactDialogCallbacks {

    private DialogContactBinding mBinding;
    private ContactDialogViewModel mViewModel;

    public static ContactDialogFragment newInstance() {
        return new ContactDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateDialog runs, because the binding set up there needs an
        // existing view model.
        mViewModel = new ContactDialogViewModel(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the AlertDialog takes the view through setView and
        // attaches it itself.
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_contact, null, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setViewModel(mViewModel);

        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
    }

    @Override
    public void onClickChat() {
        Intercom.client().displayConversationsList();
        // dismissAllowingStateLoss does not throw when the activity's state has already been
        // saved, which a plain dismiss would.
        dismissAllowingStateLoss();
    }

    @Override
    public void onClickCall() {
        final PackageManager packageManager = getActivity().getPackageManager();

        final Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:15555550123"));

        // resolveActivity returns null when no installed activity handles ACTION_DIAL for this
        // URI. ACTION_VIEW is then tried, and its ActivityNotFoundException is caught so the tap
        // cannot crash the app.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent);
        } else {
            final Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
            fallbackIntent.setData(Uri.parse("tel:15555550123"));
            try {
                startActivity(fallbackIntent);
            } catch (ActivityNotFoundException e) {
                // No app on this device can open a tel: link.
            }
        }

        // Reached in every branch, so the dialog closes even when no app could take the number.
        dismissAllowingStateLoss();
    }
}
