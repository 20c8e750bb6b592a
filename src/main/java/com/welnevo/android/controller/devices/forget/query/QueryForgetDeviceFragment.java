/*
 * Shows the first step of the flow, asking whether to forget the device, and sends the delete
 * request to the web service. The device comes from the arguments on a fresh start. Forget reads
 * the token and email from preferences and sends the request off the main thread. On success it
 * tells the host activity to move to the confirmation step; failure or timeout shows a toast and
 * leaves this screen in place. Cancel goes through the activity's back handling.
 */
package com.welnevo.android.controller.devices.forget.query;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.devices.forget.ForgetDeviceNavigationListener;
import com.welnevo.android.databinding.FragmentDeviceForgetQueryBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryForgetDeviceFragment extends LumaFragment implements QueryForgetDeviceCallbacks {

    private FragmentDeviceForgetQueryBinding mBinding;
    private QueryForgetDeviceViewModel mViewModel;

    // *********************************************************************************************
    // NEW INSTANCE
    // *********************************************************************************************
    private static final String ARG_DEVICE = "ARG_DEVICE";

    public static QueryForgetDeviceFragment newInstance(
            Device device
    ) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_DEVICE, device);
        QueryForgetDeviceFragment fragment = new QueryForgetDeviceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // *********************************************************************************************
    // MANAGERS
    // *********************************************************************************************
    @Inject
    protected DataManager mDataManager;

    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected WebManager mWebManager;

    // *********************************************************************************************
    // LIFECYCLE CALLBACKS
    // *********************************************************************************************
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must stay before the analytics call below, because mAnalyticsManager is filled by this
        // injection.
        component().inject(this);

        // The arguments are read only on a fresh start; on recreation this step is skipped and
        // mDevice depends on saved-state restoration.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            mDevice = bundle.getParcelable(ARG_DEVICE);
        }

        // Built on every creation once mDevice is settled, with this fragment as the callbacks
        // target for forget and cancel.
        mViewModel = new QueryForgetDeviceViewModel(this, mDevice);

        mAnalyticsManager.sendEventDeviceForgetScreen();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_forget_query, container, false);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    // *********************************************************************************************
    // FORGET DEVICE
    // *********************************************************************************************
    // saved and restored by the generated Icepick helper
    protected Device mDevice;

    @Override
    public void onClickForget() {
        // The token and email come from stored preferences and go with the request; the numeric id
        // is sent as a string, so id 42 becomes "42".
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String deviceID = String.valueOf(mDevice.getId());

        // timeout turns a reply slower than 5 seconds into an error that reaches onDeleteError.
        // bindUntilEvent ends the subscription when the view is destroyed, so neither handler runs
        // after that. The request runs on an io thread, and both handlers run on the main thread,
        // where the toast and the fragment swap must happen.
        mWebManager.deleteDevice(token, email, deviceID)
                .timeout(5, TimeUnit.SECONDS)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onDeleteSuccess, this::onDeleteError);
    }

    /**
     * getActivity() is null if the fragment was detached in the meantime; navigation is then
     * skipped, but the analytics event still fires.
     */
    final void onDeleteSuccess(
            Void aVoid
    ) {
        mAnalyticsManager.sendEventDeviceForgotten();
        if (getActivity() != null) {
            ForgetDeviceNavigationListener listener = (ForgetDeviceNavigationListener) getActivity();
            listener.finishQueryFragment();
        }
    }

    final void onDeleteError(
            Throwable throwable
    ) {
        // The device is still there, so the screen stays and the user can try again or cancel
        if (getActivity() != null) {
            // The activity check guards this line because the toast needs a context.
            Toast.makeText(getActivity(), R.string.error_request_failure_message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClickCancel() {
        // Goes through ForgetDeviceActivity.onBackPressed; the current fragment is not the
        // confirmation, so the default back behaviour applies rather than the jump to the devices
        // screen.
        getActivity().onBackPressed();
    }

}
