/*
 * Asks the user to confirm giving a device priority and sends that change to the server. onCreate
 * injects dependencies, takes the device from the arguments on first creation, and builds a view
 * model that calls back into this fragment; onCreateView binds that view model to the layout. A
 * grant marks the device prioritized and sends an update whose result reaches onUpdateSuccess or
 * onUpdateError on the main thread.
 */
package com.welnevo.android.controller.devices.prioritize.grant;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.databinding.FragmentPriorityGrantQueryBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.util.ToastUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DevicePriorityGrantQueryFragment extends LumaFragment
                                              implements DevicePriorityGrantQueryCallbacks {
    /**
     * These keys serve both as the activity's intent extras and as this fragment's arguments.
     */
    public static final String ARG_DEVICE = "ARG_DEVICE";
    public static final String ARG_SHOW_HOME_SCREEN = "ARG_SHOW_HOME_SCREEN";

    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected DataManager mDataManager;
    @Inject
    protected WebManager mWebManager;

    /**
     * Protected so the Icepick helper in this package can save and restore it directly.
     */
    protected Device mDevice;

    private FragmentPriorityGrantQueryBinding mBinding;
    private DevicePriorityGrantQueryViewModel mViewModel;


    public static DevicePriorityGrantQueryFragment newInstance(Device device) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DEVICE, device);

        DevicePriorityGrantQueryFragment fragment = new DevicePriorityGrantQueryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component().inject(this);

        // On recreation the device is not read again from the arguments; it is left to be restored
        // from saved state.
        if (savedInstanceState == null)
            mDevice = getArguments().getParcelable(ARG_DEVICE);

        mViewModel = new DevicePriorityGrantQueryViewModel(this, mDevice);

        mAnalyticsManager.sendEventDevicePrioritizeScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = (FragmentPriorityGrantQueryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_priority_grant_query, container, false);
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onClickGrantPriority() {
        // Set before the request so the device that is sent carries the flag; onUpdateError clears
        // it again.
        mDevice.setPrioritized(true);

        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        // The request runs on an io thread and results arrive on the main thread. With no reply in
        // 5 seconds the stream fails into onUpdateError. The subscription is dropped when the view
        // is destroyed, so neither handler runs after that.
        mWebManager.updateDevice(token, email, mDevice)
            .timeout(5L, TimeUnit.SECONDS)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(response -> onUpdateSuccess((DeviceRequestResponse) response), throwable -> onUpdateError((Throwable) throwable));
    }

    final void onUpdateSuccess(DeviceRequestResponse response) {
        mAnalyticsManager.sendEventDevicePrioritized();
        // The server's response replaces the local device before it is stored in the data manager.
        mDevice = Device.from(response);
        mDataManager.setDevice(mDevice);

        // The activity is null once the fragment is detached; in that case no toast is shown and
        // no navigation happens.
        if (getActivity() != null) {
            ToastUtils.showConfirmationToast(getActivity().getApplicationContext(),
                    R.drawable.image_confirmaton_checkmark, R.string.priority_granted_toast_message);
            // Goes through the activity's override, so the home screen opens when the activity was
            // started with the show-home flag.
            getActivity().onBackPressed();
        }
    }

    final void onUpdateError(Throwable throwable) {
        // The server did not take the change, so the local flag goes back.
        mDevice.setPrioritized(false);
        if (getActivity() != null)
            Toast.makeText(getActivity(), R.string.error_request_failure_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClickCancel() {
        getActivity().onBackPressed();

    }
}
