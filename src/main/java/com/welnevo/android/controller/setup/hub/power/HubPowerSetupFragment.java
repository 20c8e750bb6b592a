/*
 * Shows the hub power setup screen and moves the flow on when Next is pressed. onCreate builds a
 * HubPowerSetupViewModel with this fragment as its callbacks, and onCreateView inflates the
 * binding and hands that view model to the layout. A Next click in the layout reaches
 * onClickNextButton through the view model, which asks the host activity to finish this step.
 * getRootView and getToolbarView read mBinding, so they need onCreateView to have run first.
 */
package com.welnevo.android.controller.setup.hub.power;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.databinding.FragmentSetupHubPowerBinding;

/**
 * Hub power setup fragment
 */
public class HubPowerSetupFragment
        extends LumaToolbarFragment
        implements HubPowerSetupCallbacks {

    private FragmentSetupHubPowerBinding mBinding;

    private HubPowerSetupViewModel mViewModel;

    public static HubPowerSetupFragment newInstance() {
        return new HubPowerSetupFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init view model
        mViewModel = new HubPowerSetupViewModel(this);

        // The analytics event is sent on every onCreate, so a recreated fragment sends it again.
        mAnalyticsManager.sendEventModemConnectSetup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate xml layout
        mBinding = (FragmentSetupHubPowerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_hub_power, container, false);

        mBinding.setViewModel(mViewModel);

        // mBinding is assigned before super.onCreateView runs, because getRootView and
        // getToolbarView dereference it.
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
    public void onClickNextButton() {
        // When the fragment is detached the click is dropped; when it is attached, the host
        // activity must implement SetupNavigationListener or the cast throws ClassCastException.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishHubPowerSetupFragment();
        }
    }
}
