/*
 * Shows the support step of the setup success screen. onCreate builds a view model that holds this
 * fragment as its callbacks, and onCreateView inflates the data-bound layout and attaches that
 * view model. A next click passes back through the view model and asks the host activity to finish
 * the success step.
 */
package com.welnevo.android.controller.setup.success.support;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.databinding.FragmentSetupSuccessSupportBinding;

public class SupportSuccessSetupFragment extends LumaFragment implements
        SupportSuccessSetupCallbacks {

    private FragmentSetupSuccessSupportBinding mBinding;
    private SupportSuccessSetupViewModel mViewModel;

    public static SupportSuccessSetupFragment newInstance() {
        SupportSuccessSetupFragment fragment = new SupportSuccessSetupFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once in onCreate, which runs before onCreateView, so every view this fragment
        // inflates binds the same view model.
        mViewModel = new SupportSuccessSetupViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = (FragmentSetupSuccessSupportBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_setup_success_support,
                        container, false);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onClickNextButton() {
        // getActivity is null once the fragment is detached, so a late click does nothing; the
        // cast requires the host activity to implement SetupNavigationListener.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishSuccessSetupFragment();
        }
    }
}
