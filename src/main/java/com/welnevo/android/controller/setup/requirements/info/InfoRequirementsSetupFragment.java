/*
 * Shows the info requirements setup screen. onCreate builds the view model with this fragment as
 * its callbacks. onCreateView then inflates the binding, attaches the view model and hands off to
 * the toolbar superclass. That superclass reaches the layout's root and toolbar through
 * getRootView and getToolbarView, and shows an up button because hasUpButton returns true.
 */
package com.welnevo.android.controller.setup.requirements.info;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.databinding.InfoRequirementsSetupBinding;

public class InfoRequirementsSetupFragment extends LumaToolbarFragment implements InfoRequirementsSetupCallbacks {

    private InfoRequirementsSetupBinding mBinding;
    private InfoRequirementsSetupViewModel mViewModel;

    public static InfoRequirementsSetupFragment newInstance() {
        return new InfoRequirementsSetupFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new InfoRequirementsSetupViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding has to be set before the superclass call that follows, because getRootView and
        // getToolbarView dereference it and would throw NullPointerException if it were still
        // null.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_requirements_info, container, false);
        mBinding.viewModel = mViewModel;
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
}
