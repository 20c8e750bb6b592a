/*
 * Shows the node power setup step. The fragment binds a view model to its layout, and when the
 * view model reports a Next click it asks the hosting activity to close this step. It loads and
 * saves no state of its own.
 */
package com.welnevo.android.controller.setup.node.power;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.NodePowerSetupBinding;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;

/**
 * Fragment for the node power step of the setup.
 */
public class NodePowerSetupFragment extends LumaToolbarFragment implements NodePowerSetupCallbacks {

    private NodePowerSetupBinding mBinding;
    private NodePowerSetupViewModel mViewModel;

    public static NodePowerSetupFragment newInstance() {
        return new NodePowerSetupFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model only holds this fragment as its callback, so it can be created before any
        // view exists.
        mViewModel = new NodePowerSetupViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getRootView and getToolbarView both read mBinding, so it is set before calling the
        // superclass.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_node_power, container, false);
        mBinding.setViewModel(mViewModel);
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
    protected boolean hasUpButton() { return true; }

    @Override
    public void onClickNextButton() {
        // The host must implement SetupNavigationListener, otherwise the cast throws; a detached
        // fragment skips navigation.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishNodePowerSetupFragment();
        }
    }
}
