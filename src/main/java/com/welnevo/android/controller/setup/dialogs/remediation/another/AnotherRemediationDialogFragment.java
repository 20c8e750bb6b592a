/*
 * Shows the follow-up dialog reached from the positive answer, with a description loaded from an
 * HTML asset, and reports analytics when it opens and when ready is pressed. onCreate injects
 * dependencies, loads or keeps the description, and builds the view model before onCreateDialog
 * binds it. The ready press logs an event, dismisses the dialog and tells the hosting activity to
 * finish this step.
 */
package com.welnevo.android.controller.setup.dialogs.remediation.another;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.databinding.DialogRemediationAnotherBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.util.HtmlAssetLoader;

import icepick.State;

import javax.inject.Inject;

public class AnotherRemediationDialogFragment extends LumaDialogFragment implements AnotherRemediationDialogCallbacks {

    private DialogRemediationAnotherBinding mBinding;

    private AnotherRemediationDialogViewModel mViewModel;

    @Inject
    protected DataManager mDataManager;

    @State
    protected CharSequence mDescription;

    public static AnotherRemediationDialogFragment newInstance() {
        return new AnotherRemediationDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the analytics call below, which uses mAnalyticsManager and
        // mDataManager.
        component().inject(this);

        // On recreation the description is restored from the saved state.
        if (savedInstanceState == null) {
            mDescription = HtmlAssetLoader.loadHtmlAsset(getActivity(), "html/troubleshoot/dialog_remediation_another.html");
        }

        mViewModel = new AnotherRemediationDialogViewModel(this, mDescription);
        // This event fires on every creation, recreation after a configuration change included,
        // and carries the account's email.
        mAnalyticsManager.sendEventSetupHasAnotherLumaPositive(mDataManager.getAccount().getEmail());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_remediation_another, null, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setViewModel(mViewModel);

        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
    }

    @Override
    public void onClickReady() {
        mAnalyticsManager.sendEventSetupUseAnotherLumaReady();
        // The activity is cast to SetupNavigationListener, so any activity hosting this dialog
        // must implement it.
        dismiss();

        ((SetupNavigationListener) getActivity()).finishAnotherRemediationDialog();
    }
}
