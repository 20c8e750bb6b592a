/*
 * Shows the info page for one alert: newInstance stores the Alert in the argument bundle, onCreate
 * reads it back, builds a SecurityAlertDetailInfoViewModel from the alert's category and logs an
 * analytics event, and onCreateView binds that view model to the inflated layout. The fragment
 * passes itself as the view model's callbacks, so the OK button ends in onClickOk.
 */
package com.welnevo.android.controller.home.security.detail.info;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.SecurityAlertDetailInfoFragmentBinding;
import com.welnevo.android.util.TimeFormatter;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.model.domain.alerts.Alert;

public class SecurityAlertDetailInfoFragment extends LumaToolbarFragment implements SecurityAlertDetailInfoCallbacks {

    //***************************************************
    // Member Vars
    //***************************************************

    private SecurityAlertDetailInfoFragmentBinding mBinding;

    private SecurityAlertDetailInfoViewModel mViewModel;

    protected Alert mAlert;

    //***************************************************
    // Public Static Methods
    //***************************************************

    public static final String ARG_ALERT = "ARG_ALERT";

    public static SecurityAlertDetailInfoFragment newInstance(Alert alert) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_ALERT, alert);

        SecurityAlertDetailInfoFragment fragment = new SecurityAlertDetailInfoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    //***************************************************
    // Overridden Methods
    //***************************************************

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs first because the analytics call below reads the injected
        // mAnalyticsManager.
        component().inject(this);

        // mAlert comes from the arguments set in newInstance; a null alert fails at getCategory on
        // the next line.
        mAlert = getArguments().getParcelable(ARG_ALERT);
        mViewModel = new SecurityAlertDetailInfoViewModel(this, mAlert.getCategory());

        // Sent on every onCreate, including after the fragment is recreated, with the alert type's
        // text and its elapsed time from TimeFormatter.
        mAnalyticsManager.sendEventSecurityAlertMoreInfo(mAlert.getType().toString(), TimeFormatter.formatElapsedTime(mAlert.getDateTime()));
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding must exist before super.onCreateView, since getRootView and getToolbarView
        // dereference mBinding.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_security_alert_detail_info,
                container, false);

        mBinding.setViewModel(mViewModel);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    //***************************************************
    // SecurityAlertDetailInfoCallbacks
    //***************************************************

    @Override
    public void onClickOk() {
        // Leaves the screen through the activity's back handling.
        getActivity().onBackPressed();
    }
}
