/*
 * Asks the user to accept or deny an alert's override request. Yes and No clicks from the bound
 * view model send an accept or deny call through the web manager with the stored token and email;
 * on success the alert's local status becomes PERMITTED or BLOCKED, its notification is cancelled
 * and the host activity is told to move on. On failure a dialog tells a missing network apart from
 * a failed request. The toolbar comes from the binding, with an up button and no title.
 */
package com.welnevo.android.controller.alerts.details.device.query;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.alerts.details.device.DeviceDetailsDeviceAlertNavigationListener;
import com.welnevo.android.controller.dialogs.ConnectionFailureDialogFragment;
import com.welnevo.android.controller.dialogs.RequestFailureDialogFragment;
import com.welnevo.android.databinding.FragmentDeviceDetailsDeviceAlertQueryBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.alerts.Alert;
import com.welnevo.android.model.domain.alerts.AlertStatus;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.util.WifiUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceDetailDeviceAlertQueryFragment
        extends LumaToolbarFragment
        implements DeviceDetailDeviceAlertQueryCallbacks {

    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected DataManager mDataManager;
    @Inject
    protected WebManager mWebManager;

    /**
     * Set from the arguments in onCreate; non-private because the saved-state class reads and
     * writes it directly.
     */
    protected Alert mAlert;

    private FragmentDeviceDetailsDeviceAlertQueryBinding mBinding;
    private DeviceDetailDeviceAlertQueryViewModel mViewModel;

    public static DeviceDetailDeviceAlertQueryFragment newInstance(Alert alert) {

        Bundle args = new Bundle();
        args.putParcelable("ARG_ALERT", alert);

        DeviceDetailDeviceAlertQueryFragment fragment =
                new DeviceDetailDeviceAlertQueryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * {@link Fragment} Methods
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component().inject(this);

        mAlert = getArguments().getParcelable("ARG_ALERT");
        mViewModel = new DeviceDetailDeviceAlertQueryViewModel(this, mAlert);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding is assigned before delegating because getRootView and getToolbarView
        // dereference it and would throw NullPointerException while it is null.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_device_details_device_alert_query, container, false);
        mBinding.setViewModel(mViewModel);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * {@link LumaToolbarFragment} Methods
     */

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

    /**
     * {@link DeviceDetailDeviceAlertQueryCallbacks} Methods
     */

    @Override
    public void onClickNo() {
        denyOverrideRequest();
    }

    private void denyOverrideRequest() {
        String apiKey = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        // String.valueOf turns a null id into the text "null" instead of throwing.
        String id = String.valueOf(mAlert.getId());

        // timeout turns a response slower than 5 seconds into an error for
        // onDenyOverrideRequestError; subscribeOn runs the request on the IO scheduler while
        // observeOn delivers both callbacks on the main thread, where the UI can be touched.
        mWebManager.denyDeviceAlert(apiKey, email, id)
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> onDenyOverrideRequestSuccess(result),
                        throwable -> onDenyOverrideRequestError(throwable));
    }

    final void onDenyOverrideRequestSuccess(Void result) {
        // The local alert object is updated only after the deny call succeeded.
        mAlert.setStatus(AlertStatus.BLOCKED);
        removeNotification();

        // The host activity must implement DeviceDetailsDeviceAlertNavigationListener; with
        // DeviceDetailsDeviceAlertActivity as host, this swaps in the confirmation fragment.
        DeviceDetailsDeviceAlertNavigationListener listener = (DeviceDetailsDeviceAlertNavigationListener) getActivity();
        listener.finishDeviceDetailDeviceAlertQueryFragment();
    }

    final void onDenyOverrideRequestError(Throwable throwable) {
        // Nothing is shown once the fragment is detached, since getActivity() is then null.
        // Timeouts also land here, and with a network present they get the request-failure dialog.
        if (getActivity() != null) {
            if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                // The dialogs go on the child fragment manager, so they belong to this fragment.
                ConnectionFailureDialogFragment.show(getChildFragmentManager());
            } else {
                RequestFailureDialogFragment.show(getChildFragmentManager());
            }
        }
    }

    @Override
    public void onClickYes() {
        acceptOverrideRequest();
    }

    private void acceptOverrideRequest() {
        String apiKey = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String id = String.valueOf(mAlert.getId());

        mWebManager.acceptDeviceAlert(apiKey, email, id)
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> onAcceptOverrideRequestSuccess(result),
                        throwable -> onAcceptOverrideRequestError(throwable));
    }

    /**
     * Mirrors onDenyOverrideRequestSuccess, with PERMITTED as the new status.
     */
    final void onAcceptOverrideRequestSuccess(Void aVoid) {
        mAlert.setStatus(AlertStatus.PERMITTED);
        removeNotification();

        DeviceDetailsDeviceAlertNavigationListener listener = (DeviceDetailsDeviceAlertNavigationListener) getActivity();
        listener.finishDeviceDetailDeviceAlertQueryFragment();
    }

    /**
     * Same network check as onDenyOverrideRequestError: no connection shows the connection dialog,
     * otherwise the request-failure dialog.
     */
    final void onAcceptOverrideRequestError(Throwable throwable) {
        if (getActivity() != null) {
            if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                ConnectionFailureDialogFragment.show(getChildFragmentManager());
            } else {
                RequestFailureDialogFragment.show(getChildFragmentManager());
            }
        }
    }

    /**
     * Helper methods
     */

    private void removeNotification() {
        if(getActivity() != null) {
            // Cancels the notification whose id is the hash code of the alert id, so it only
            // matches one posted under that same derived id; skipped when detached.
            NotificationManagerCompat.from(getActivity().getApplicationContext()).cancel(mAlert.getId().hashCode());
        }
    }

}
