/*
 * Shows the generic setup error screen with a toolbar and an up button, binding its layout to a
 * view model that forwards clicks back into this fragment. Retry hands control to the host
 * activity to close the error step, and support opens a contact dialog.
 */
package com.welnevo.android.controller.setup.luma.error.other;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.controller.setup.dialogs.contact.ContactDialogFragment;
import com.welnevo.android.databinding.LumaSetupErrorOtherBinding;

public class LumaSetupErrorOtherFragment extends LumaToolbarFragment implements LumaSetupErrorOtherCallbacks {

    private LumaSetupErrorOtherViewModel mViewModel;
    private LumaSetupErrorOtherBinding mBinding;

    public static LumaSetupErrorOtherFragment newInstance() {
        return new LumaSetupErrorOtherFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        component().inject(this);

        // The fragment passes itself as the callbacks, so the view model's click handlers end in
        // onClickRetryButton and onClickSupportButton.
        mViewModel = new LumaSetupErrorOtherViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (LumaSetupErrorOtherBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_luma_error_other, container, false);
        mBinding.setViewModel(mViewModel);

        // getRootView and getToolbarView read mBinding, so it is assigned before the base class
        // call.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View getRootView() {
        return mBinding.getRoot();
    }

    @Override
    protected Toolbar getToolbarView() {
        return mBinding.toolbar;
    }

    @Override
    protected boolean hasUpButton() {
        return true;
    }


    @Override
    public void onClickRetryButton() {
        // This is skipped when the fragment is detached; otherwise the host activity must
        // implement SetupNavigationListener or the cast fails.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishErrorLumaSetupFragment();
        }
    }

    @Override
    public void onClickSupportButton() {
        // The dialog is tagged with its class name in the fragment manager.
        ContactDialogFragment.newInstance().show(getFragmentManager(), ContactDialogFragment.class.getName());
    }
}
