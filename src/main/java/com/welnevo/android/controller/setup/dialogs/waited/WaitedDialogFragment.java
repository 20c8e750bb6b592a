/*
 * Shows a dialog whose layout is bound to a view model that calls back into this fragment for its
 * two buttons. onCreate builds the view model and sends an analytics event, and it does so again
 * whenever the fragment is recreated. onCreateDialog then inflates the layout, binds the view
 * model and wraps the view in an AlertDialog. Help replaces this dialog with the light ring
 * dialog, while continue records its own analytics event and just closes.
 */
package com.welnevo.android.controller.setup.dialogs.waited;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.controller.setup.dialogs.lightring.LightringDialogFragment;
import com.welnevo.android.databinding.DialogWaitedBinding;

public class WaitedDialogFragment extends LumaDialogFragment implements WaitedDialogCallbacks {

    private WaitedDialogViewModel mViewModel;
    private DialogWaitedBinding mBinding;

    public static WaitedDialogFragment newInstance() {
        return new WaitedDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before onCreateDialog binds it, and onCreate runs first in the
        // fragment lifecycle.
        mViewModel = new WaitedDialogViewModel(this);

        mAnalyticsManager.sendEventSetupLightRingNotTurningSolidBlue();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_waited, null, false);
        mBinding = (DialogWaitedBinding) DataBindingUtil.bind(view);
        mBinding.setViewModel(mViewModel);

        return new AlertDialog.Builder(getActivity())
            .setView(view)
            .create();
    }

    @Override
    public void onClickHelp() {
        // Dismissing first leaves only the light ring dialog on screen; it is shown through the
        // same fragment manager, tagged with its class name.
        dismiss();
        LightringDialogFragment.newInstance()
            .show(getFragmentManager(), LightringDialogFragment.class.getName());
    }

    @Override
    public void onClickContinue() {
        mAnalyticsManager.sendEventSetupContinueWaiting();
        dismiss();
    }
}
