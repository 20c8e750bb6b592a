/*
 * Asks the user whether to block the device passed in its arguments and, if they agree, sends the
 * update to the server. A Block click goes from the view model to onClickBlockDevice, which marks
 * the device blocked and calls updateDevice with the stored token and email on an IO thread;
 * results return on the main thread. Success replaces the device with the server's version, stores
 * it in the data manager and tells the host to show the confirmation step; failure shows a toast.
 * Cancel goes back through the activity.
 */
package com.welnevo.android.controller.devices.details.block.query;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.devices.details.block.DeviceDetailsBlockDeviceNavigationListener;
import com.welnevo.android.databinding.FragmentBlockDeviceQueryBinding;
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
 * LumaFragment displayed at the beginning of the device details block flow
 * This fragment asks the user to block the device
 */
public class DeviceDetailBlockDeviceQueryFragment extends LumaFragment implements DeviceDetailBlockDeviceQueryCallbacks {
    private FragmentBlockDeviceQueryBinding mBinding;
    private DeviceDetailBlockDeviceQueryViewModel mViewModel;

    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected WebManager mWebManager;

    @Inject
    protected DataManager mDataManager;

    private Device mDevice;

    public static DeviceDetailBlockDeviceQueryFragment newInstance(Device device) {
        Bundle args = new Bundle();
        args.putParcelable("ARG_DEVICE", device);

        DeviceDetailBlockDeviceQueryFragment fragment = new DeviceDetailBlockDeviceQueryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, since the screen analytics event below uses the injected
        // analytics manager.
        component().inject(this);
        mDevice = getArguments().getParcelable("ARG_DEVICE");
        mViewModel = new DeviceDetailBlockDeviceQueryViewModel(this, mDevice);
        mAnalyticsManager.sendEventDeviceBlockScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentBlockDeviceQueryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_block_device_query, container, false);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onClickBlockDevice() {
        // The flag is set on the fragment's own device object, so the device passed to
        // updateDevice carries it.
        mDevice.setBlocked(true);
        String authToken = mPreferencesManager.getToken();
        String id = mPreferencesManager.getEmail();
        // A request with no result within 5 seconds ends in a timeout error; the subscription is
        // dropped when the view is destroyed, so neither handler runs after that, and the work
        // runs on the IO scheduler while results arrive on the main thread.
        this.mWebManager.updateDevice(authToken, id, this.mDevice)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((device) -> onUpdateSuccess((DeviceRequestResponse) device),
                        (throwable) -> onUpdateError((Throwable) throwable));
    }

    final void onUpdateSuccess(DeviceRequestResponse response) {
        mAnalyticsManager.sendEventDeviceBlocked();
        // The server's response becomes both the fragment's device and the shared copy in the data
        // manager.
        mDevice = Device.from(response);
        mDataManager.setDevice(mDevice);
        // Navigation is skipped if the fragment was detached by the time the response arrived.
        if (getActivity() != null) {
            ((DeviceDetailsBlockDeviceNavigationListener) getActivity()).finishDeviceDetailsBlockQueryFragment();
        }
    }

    final void onUpdateError(Throwable error) {
        if (getActivity() != null) {
            String errorMessage = getString(R.string.device_details_block_failed) + " ";
            // The message is the block-failure text, a space, then either the connection or the
            // request failure text, chosen by whether the network is connected.
            errorMessage += !WifiUtils.isNetworkConnected(getActivity().getApplication()) ?
                    getString(R.string.error_connection_failure_message) :
                    getString(R.string.error_request_failure_message);
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClickCancel() {
        getActivity().onBackPressed();
    }

}
