/*
 * Shows a dialog telling the user that a Luma is being configured, and closes it when the user
 * acts. onCreate builds the view model with this fragment as its callback target and logs an
 * analytics event. onCreateDialog then binds that view model to the inflated layout. A tap reaches
 * onClickPositive through the view model, which dismisses the dialog.
 */
package com.welnevo.android.controller.luma.configuring;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.databinding.DialogConfiguringBinding;

/**
 * Displays a dialog to indicate that Luma is being configured.
 *
 * On user action: dismiss the dialog.
 */
public class ConfiguringDialogFragment extends LumaDialogFragment implements
        ConfiguringDialogCallbacks {

    private ConfiguringDialogViewModel mViewModel;
    private DialogConfiguringBinding mBinding;

    public static ConfiguringDialogFragment newInstance() {
        return new ConfiguringDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it already exists when onCreateDialog binds it to the layout.
        mViewModel = new ConfiguringDialogViewModel(this);
        // Logged once for each time the fragment is created, before any dialog is built.
        mAnalyticsManager.sendEventLumaConfiguring();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null parent is passed because AlertDialog supplies its own container once the view is
        // set.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_configuring, null, false);
        // bind attaches to the view that was already inflated, so the same view is both bound and
        // handed to the builder.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setViewModel(mViewModel);

        // No buttons are added here; closing relies on the bound layout calling the view model's
        // positive listener.
        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
    }

    /**
     * Called when the positive button is pressed;
     * dismisses the dialog.
     */
    @Override
    public void onClickPositive() {
        dismiss();
    }
}
