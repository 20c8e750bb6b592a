/*
 * Shows one alert and lets the user deny or accept an override request, open the alert's site, or
 * close the screen. The alert arrives through the fragment arguments, is kept in mAlert, and is
 * wrapped by an AlertDetailsViewModel bound to the layout. Clicks in the layout go through the
 * view model back to this fragment's callback methods. Deny and accept send a web request on an
 * I/O thread and handle the result on the main thread. On success they change the alert's status,
 * push it to the view model and clear the alert's notification; on failure they show a dialog.
 */
package com.welnevo.android.controller.alerts.details;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentAlertDetailsBinding;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.dialogs.ConnectionFailureDialogFragment;
import com.welnevo.android.controller.dialogs.RequestFailureDialogFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.alerts.Alert;
import com.welnevo.android.model.domain.alerts.AlertStatus;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.util.BrowserUtils;
import com.welnevo.android.util.WifiUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * {@link LumaToolbarFragment} that represents the screen with details about an {@link Alert}
 */
public class AlertDetailsFragment extends LumaToolbarFragment
        implements AlertDetailsCallbacks {

    /**
     * Same key is used by newInstance, onCreate and the hosting activity's intent extra.
     */
    public static final String ARG_ALERT = "ARG_ALERT";

    /**
     * Package-visible so the Icepick state class in this package can read and assign it.
     */
    protected Alert mAlert;

    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected DataManager mDataManager;
    @Inject protected WebManager mWebManager;

    private AlertDetailsViewModel mViewModel;

    private FragmentAlertDetailsBinding mBinding;

    public static AlertDetailsFragment newInstance(Alert alert) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_ALERT, alert);

        AlertDetailsFragment infoFragment = new AlertDetailsFragment();
        infoFragment.setArguments(bundle);
        return infoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any use of mPreferencesManager or mWebManager in the click
        // handlers.
        component().inject(this);

        mAlert = getArguments().getParcelable(ARG_ALERT);

        // The view model keeps this fragment as its callbacks and also casts it to Fragment to get
        // a Context, so it must be built by a fragment.
        mViewModel = new AlertDetailsViewModel(this, mAlert);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getRootView and getToolbarView read mBinding, so they return usable views only after
        // this assignment.
        mBinding = (FragmentAlertDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_alert_details, container, false);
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
    protected boolean hasToolbarTitle() {
        return false;
    }

    @Override
    public void onClickNo() {
        denyOverrideRequest();
    }

    private void denyOverrideRequest() {
        final String token = mPreferencesManager.getToken();
        final String accountId = mPreferencesManager.getEmail();
        final String alertId = String.valueOf(mAlert.getId());

        // The request fails with an error if no result arrives within 5 seconds. Work runs on the
        // I/O scheduler and both handlers run on the main thread, where touching views and dialogs
        // is allowed.
        mWebManager.denyAlert(token, accountId, alertId)
                .timeout(5L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> onDenyOverrideRequestSuccess(data), error -> onDenyOverrideRequestError(error));
    }

    /**
     * After setAlert notifies the binding, status BLOCKED hides the accept and deny controls and
     * shows Ok, because those controls only show for a PENDING override request.
     */
    final void onDenyOverrideRequestSuccess(Void noData) {
        mAlert.setStatus(AlertStatus.BLOCKED);
        mViewModel.setAlert(mAlert);
        removeNotification();
    }

    final void onDenyOverrideRequestError(Throwable error) {
        // The fragment may be detached by the time the response arrives, and then there is no
        // activity to build a dialog from.
        if (getActivity() == null) {
            return;
        }

        // verify that the failure was actually network connectivity
        if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
            ConnectionFailureDialogFragment.show(getChildFragmentManager());
        } else {
            RequestFailureDialogFragment.show(getChildFragmentManager());
        }
    }

    @Override
    public void onClickYes() {
        acceptOverrideRequest();
    }

    private void acceptOverrideRequest() {
        final String token = mPreferencesManager.getToken();
        final String accountId = mPreferencesManager.getEmail();
        final String alertId = String.valueOf(mAlert.getId());

        mWebManager.acceptAlert(token, accountId, alertId)
                .timeout(5L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((data) -> onAcceptOverrideRequestSuccess(data),
                        (error) -> onAcceptOverrideRequestError(error));
    }

    /**
     * Status PERMITTED also makes getBlockPermitMessage return the permit text instead of the
     * block text.
     */
    final void onAcceptOverrideRequestSuccess(Void noData) {
        mAlert.setStatus(AlertStatus.PERMITTED);
        mViewModel.setAlert(mAlert);
        removeNotification();
    }

    final void onAcceptOverrideRequestError(Throwable error) {
        if (getActivity() == null) {
            return;
        }

        // verify that the failure was actually network connectivity
        if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
            ConnectionFailureDialogFragment.show(getChildFragmentManager());
        } else {
            RequestFailureDialogFragment.show(getChildFragmentManager());
        }
    }

    @Override
    public void onClickOk() {
        // Closes the screen the same way the back button would.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onClickVisitSite() {
        if (getActivity() == null) {
            return;
        }

        String domain = mAlert.getDomain();
        if (!domain.startsWith("www.") && !domain.startsWith("http://") && !domain.startsWith("https://")) {
            domain = "www."+domain;
        }
        if (!domain.startsWith("http://") && !domain.startsWith("https://")) {
            domain = "http://"+domain;
        }

        BrowserUtils.openUrl(getActivity().getApplicationContext(), domain);
    }

    // removes the notification from the phone's notification tray
    private void removeNotification() {
        if (getActivity() != null) {
            // The notification id is the hash code of the alert id, so only a notification posted
            // under that id is removed.
            NotificationManagerCompat.from(getActivity().getApplicationContext()).cancel(mAlert.getId().hashCode());
        }
    }
}
