/*
 * Lets the user permit (unblock) one device. The device arrives in the arguments Bundle, and a
 * viewmodel bound to the layout forwards permit and cancel clicks back here. Permitting clears the
 * blocked flag and sends the device to the server with the stored token and email. On a reply, it
 * rebuilds the device from the response, stores it in the DataManager and asks the hosting
 * activity for the confirmation screen. On failure, a toast tells apart no network and a failed
 * request. The host activity must implement DeviceDetailsPermitDeviceNavigationListener.
 */
package com.welnevo.android.controller.devices.details.permit.query;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.devices.details.permit.DeviceDetailsPermitDeviceNavigationListener;
import com.welnevo.android.databinding.FragmentPermitDeviceQueryBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.util.WifiUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * This {@link LumaFragment} is the entry to the flow with which a user can
 * permit (unblock) a specific device.
 */
public class DeviceDetailPermitDeviceQueryFragment extends LumaFragment
        implements DeviceDetailPermitDeviceQueryCallbacks {

    /**
     * Supplies the access token and email for each update request.
     */
    @Inject
    protected PreferencesManager mPreferencesManager;
    /**
     * Receives the server's version of the device after a successful update.
     */
    @Inject
    protected DataManager mDataManager;
    @Inject
    protected WebManager mWebManager;

    private FragmentPermitDeviceQueryBinding mBinding;
    private DeviceDetailPermitDeviceQueryViewModel mViewModel;
    /**
     * Starts as the argument device and is replaced in onUpdateSuccess by the object built from
     * the server's reply.
     */
    private Device mDevice;

    public static DeviceDetailPermitDeviceQueryFragment newInstance(Device device) {
        // Set the arguments
        Bundle bundle = new Bundle();
        // The key literal must match the one read in onCreate.
        bundle.putParcelable("ARG_DEVICE", device);

        // Create the fragment and apply the arguments
        DeviceDetailPermitDeviceQueryFragment fragment =
                new DeviceDetailPermitDeviceQueryFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /* ------------------------ LumaFragment ------------------------ */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the analytics call below, since mAnalyticsManager is only set by
        // injection.
        component().inject(this);

        // Retrieve the incoming arguments
        mDevice =
                getArguments().getParcelable("ARG_DEVICE");

        // The viewmodel shares this Device reference, so the name it shows comes from the argument
        // device even after onUpdateSuccess reassigns mDevice.
        mViewModel = new DeviceDetailPermitDeviceQueryViewModel(this, mDevice);

        // Sent once per fragment creation, not on each view recreation.
        mAnalyticsManager.sendEventDevicePermitScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_permit_device_query, parent, false);
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }

    /* ---------------- DeviceDetailPermitDeviceQueryCallbacks ---------------- */

    @Override
    public void onClickPermitDevice() {
        // Cleared on the shared object before the request, so the update carries the device as
        // unblocked; onUpdateError leaves the flag cleared.
        mDevice.setBlocked(false);

        // Send the unblocked device to the server
        String accessToken = mPreferencesManager.getToken();
        // Token and email are read again on every click, not cached.
        String email = mPreferencesManager.getEmail();

        // A reply slower than 5 seconds becomes an error and goes to onUpdateError. bindUntilEvent
        // unsubscribes when the view is destroyed, so neither handler runs after that. The request
        // runs on the io scheduler, while results come back on the main thread for the Toast and
        // the fragment transaction.
        mWebManager.updateDevice(accessToken, email, mDevice)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> onUpdateSuccess((DeviceRequestResponse) response),
                        throwable -> onUpdateError((Throwable) throwable));
    }

    /**
     * Runs on the main thread. The analytics event is sent before the device is replaced or
     * navigation starts.
     */
    final void onUpdateSuccess(DeviceRequestResponse response) {
        mAnalyticsManager.sendEventDevicePermitted();

        // From here on, later clicks would send the server's version, not the argument device.
        mDevice = Device.from(response);
        mDataManager.setDevice(mDevice);

        // Navigate to the next screen
        if (getActivity() != null) {
            ((DeviceDetailsPermitDeviceNavigationListener) getActivity())
                    .finishDeviceDetailsPermitDeviceQueryFragment();
        }
    }

    final void onUpdateError(Throwable throwable) {
        // Something went wrong (connection or request failure), report it
        if (getActivity() != null) {
            // Example: with no network, the message is the permit-failed text, a space and the
            // connection-failure text; a timeout while connected gives the request-failure text
            // instead.
            String error = getString(R.string.device_details_permit_failed) + " " +
                    ((!WifiUtils.isNetworkConnected(getActivity().getApplication()))
                            ? getString(R.string.error_connection_failure_message)
                            : getString(R.string.error_request_failure_message));
            Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The query fragment is added without a back stack entry, so the activity's back press ends
     * the activity.
     */
    @Override
    public void onClickCancel() {
        getActivity().onBackPressed();
    }
}
