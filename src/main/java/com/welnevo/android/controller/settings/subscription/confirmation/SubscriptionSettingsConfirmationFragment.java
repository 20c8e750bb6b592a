/*
 * Shows the confirmation layout and handles its OK button. onCreate injects dependencies and
 * builds the view model with the fragment itself as callbacks. onCreateView inflates the
 * data-bound layout and binds that view model, so onCreate must have run first. A tap on OK goes
 * from the bound listener through the view model to onClickOk, which sends an analytics event and
 * closes the screen by going back.
 */
package com.welnevo.android.controller.settings.subscription.confirmation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.databinding.FragmentSettingsSubscriptionConfirmationBinding;

public class SubscriptionSettingsConfirmationFragment extends LumaFragment implements SubscriptionSettingsConfirmationCallbacks {

    private FragmentSettingsSubscriptionConfirmationBinding mBinding;
    private SubscriptionSettingsConfirmationViewModel mViewModel;

    public static SubscriptionSettingsConfirmationFragment newInstance() {
        SubscriptionSettingsConfirmationFragment fragment = new SubscriptionSettingsConfirmationFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component().inject(this);

        mViewModel = new SubscriptionSettingsConfirmationViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentSettingsSubscriptionConfirmationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings_subscription_confirmation, container, false);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onClickOk() {
        mAnalyticsManager.sendEventSubscriptionConfirmationOkay();
        // The confirmation activity adds this fragment without a back-stack entry, so going back
        // finishes that activity.
        getActivity().onBackPressed();
    }

}
