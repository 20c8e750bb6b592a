/*
 * Shows the Ethernet connection setup step with a toolbar and an up button, and advances the setup
 * flow when Next is clicked. onCreate builds the view model with this fragment as its callbacks
 * and sends an analytics event. onCreateView inflates and binds the layout before delegating to
 * LumaToolbarFragment. getRootView and getToolbarView read mBinding, so they return usable views
 * only after that inflate. A Next click travels from the layout through the view model into
 * onClickNextButton, which hands off to the host activity.
 */
package com.welnevo.android.controller.setup.connection;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.databinding.FragmentSetupConnectionBinding;

public class ConnectionSetupFragment extends LumaToolbarFragment implements ConnectionSetupCallbacks {

    private FragmentSetupConnectionBinding mBinding;
    private ConnectionSetupViewModel mViewModel;

    public static ConnectionSetupFragment newInstance() {
        return new ConnectionSetupFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = new ConnectionSetupViewModel(this);
        // The event is sent from onCreate. It therefore fires once per fragment creation,
        // including recreation after a configuration change, and not on each view inflation.
        mAnalyticsManager.sendEventPlugEthernetSetup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                             ViewGroup container,
                                             Bundle savedInstanceState) {
        mBinding = (FragmentSetupConnectionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_connection, container, false);
        mBinding.setViewModel(mViewModel);

        // mBinding is assigned before this super call, so getRootView and getToolbarView already
        // return real views if the superclass calls them here.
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
        // The null check skips navigation when the fragment is no longer attached. The cast
        // requires the host activity to implement SetupNavigationListener and throws
        // ClassCastException if it does not.
        if (getActivity() != null) {
            ((SetupNavigationListener)getActivity()).finishModemSetupFragment();
        }
    }

}
