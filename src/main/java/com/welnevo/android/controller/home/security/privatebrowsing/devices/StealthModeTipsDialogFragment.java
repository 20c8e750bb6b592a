/*
 * Shows the stealth mode tips in an AlertDialog whose content is a data-bound layout, and logs an
 * analytics event when the fragment is created. onCreate builds the view model once, with this
 * fragment as its callbacks, and onCreateDialog binds it to the layout. A "got it" click then
 * travels through the view model back to onClickGotIt, which closes the dialog.
 */
package com.welnevo.android.controller.home.security.privatebrowsing.devices;

import android.databinding.DataBindingUtil;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.databinding.StealthModeTipsDialogBinding;
import com.welnevo.android.controller.LumaDialogFragment;

public class StealthModeTipsDialogFragment extends LumaDialogFragment implements StealthModeTipsDialogCallbacks {

    private StealthModeTipsDialogBinding mBinding;
    private StealthModeTipsDialogViewModel mViewModel;

    public static StealthModeTipsDialogFragment newInstance() {
        return new StealthModeTipsDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = new StealthModeTipsDialogViewModel(this);

        mAnalyticsManager.sendEventSecurityStealthModeTips();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_stealth_mode_tips, null, false);

        mBinding = DataBindingUtil.bind(root);
        mBinding.setViewModel(mViewModel);

        return new AlertDialog.Builder(getActivity())
                .setView(root)
                .create();
    }

    @Override
    public void onClickGotIt() {
        // Allowing state loss lets the click close the dialog even after the host activity has
        // saved its state.
        dismissAllowingStateLoss();
    }
}
