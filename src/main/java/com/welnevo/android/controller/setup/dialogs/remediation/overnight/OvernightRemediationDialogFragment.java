/*
 * Shows the dialog reached from the negative answer, offering a chat or a phone call for support.
 * onCreate injects dependencies, builds the view model with this fragment as its callbacks and
 * logs an analytics event. onCreateDialog binds the view model to the inflated layout. Each
 * contact action logs its own event, hands off to Intercom's conversation list or to a phone app,
 * then dismisses the dialog.
 */
package com.welnevo.android.controller.setup.dialogs.remediation.overnight;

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
import com.welnevo.android.databinding.OvernightRemediationDialogBinding;

import io.intercom.android.sdk.Intercom;

public class OvernightRemediationDialogFragment extends LumaDialogFragment implements OvernightRemediationDialogCallbacks {

    private OvernightRemediationDialogBinding mBinding;
    private OvernightRemediationDialogViewModel mViewModel;

    public static OvernightRemediationDialogFragment newInstance() {
        return new OvernightRemediationDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the analytics call below, which uses the injected
        // mAnalyticsManager.
        component().inject(this);

        mViewModel = new OvernightRemediationDialogViewModel(this);
        // This is logged in onCreate, so it repeats on recreation as well as on first show.
        mAnalyticsManager.sendEventSetupHasAnotherLumaNegative();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_remediation_overnight, null, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setViewModel(mViewModel);

        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
    }

    @Override
    public void onClickChat() {
        mAnalyticsManager.sendEventSetupRedRingContactChat();

        Intercom.client().displayConversationsList();
        // dismissAllowingStateLoss is used because the chat screen may already have moved the
        // activity past saving its state, where plain dismiss can throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onClickCall() {
        mAnalyticsManager.sendEventSetupRedRingContactCall();

        // The package manager is needed to check whether any app handles the dial intent before
        // starting it.
        final PackageManager packageManager = getActivity().getPackageManager();

        final Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:15555550123"));

        // resolveActivity returns null when no activity matches ACTION_DIAL, and the code then
        // takes the ACTION_VIEW fallback instead of letting startActivity throw.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent);
        } else {
            // No dialer available: fall back to a generic view intent for the number.
            final Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
            fallbackIntent.setData(Uri.parse("tel:15555550123"));
            try {
                startActivity(fallbackIntent);
            } catch (ActivityNotFoundException e) {
                // No app on this device can open a tel: link.
            }
        }

        // The dialog is dismissed whether or not any phone app was found, again allowing state
        // loss since an external app may have taken over.
        dismissAllowingStateLoss();
    }
}
