/*
 * Shows the restart setup screen and, when its next button is clicked, asks the hosting activity
 * to finish this step. onCreate creates the view model wired back to this fragment. onCreateView
 * inflates the layout, sets the view model on the binding and then defers to the toolbar
 * superclass, which reaches the views through getRootView and getToolbarView.
 */
package com.welnevo.android.controller.setup.restart;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.databinding.RestartSetupBinding;

public class RestartSetupFragment extends LumaToolbarFragment implements RestartSetupCallbacks {

    private RestartSetupBinding mBinding;
    private RestartSetupViewModel mViewModel;

    public static RestartSetupFragment newInstance() {
        return new RestartSetupFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new RestartSetupViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored before the superclass call below, since getRootView and
        // getToolbarView read mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_restart, container, false);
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
    protected boolean hasUpButton() {
        return true;
    }

    @Override
    public void onClickNextButton() {
        // A click can arrive after the fragment has been detached, when getActivity returns null,
        // and navigation is then skipped. The cast requires the host to implement
        // SetupNavigationListener, or a ClassCastException is thrown.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishRestartSetupFragment();
        }
    }
}
