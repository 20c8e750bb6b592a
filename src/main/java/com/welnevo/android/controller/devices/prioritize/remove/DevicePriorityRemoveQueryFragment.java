package com.welnevo.android.controller.devices.prioritize.remove;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.databinding.FragmentPriorityRemoveQueryBinding;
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

public class DevicePriorityRemoveQueryFragment extends LumaFragment implements DevicePriorityRemoveQueryCallbacks  {

    //==============================================================================================
    // Fragment arguments
    //==============================================================================================

    /** Key to the device argument. */
    private static final String ARG_DEVICE = "ARG_DEVICE";

    /**
     * Creates and returns a new instance of this Fragment.
     * @param device    The device being requested.
     * @return          The new instance (with arguments set)
     */
    public static DevicePriorityRemoveQueryFragment newInstance(Device device) {
        // The device goes into the arguments so that it survives the fragment being recreated by
        // the system.
        Bundle args = new Bundle();
        args.putParcelable(ARG_DEVICE, device);

        DevicePriorityRemoveQueryFragment fragment = new DevicePriorityRemoveQueryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //==============================================================================================
    // Activity lifecycle methods
    //==============================================================================================

    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected DataManager mDataManager;
    @Inject
    protected WebManager mWebManager;

    /**
     * Not private, so the generated Icepick class in this package can read and write it.
     */
    protected Device mDevice;
    private FragmentPriorityRemoveQueryBinding mBinding;
    private DevicePriorityRemoveQueryViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onClickRemovePriority, which uses the injected managers.
        component().inject(this);

        // Load from the arguments unless restoring from a saved bundle
        if (savedInstanceState == null) {
            // On restore, mDevice keeps whatever value it has at this point. If nothing was
            // restored it is still null, and the view model receives null.
            mDevice = getArguments().getParcelable(ARG_DEVICE);
        }

        // Setup the view model
        mViewModel = new DevicePriorityRemoveQueryViewModel(this, mDevice);

        // Logging
        mAnalyticsManager.sendEventDeviceRemovePriorityScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_priority_remove_query, container, false);
        // The view model is created in onCreate, so it must exist before the view is inflated.
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    //==============================================================================================
    // Remove priority query methods
    //==============================================================================================

    @Override
    public void onClickRemovePriority() {
        // Update the device to not be prioritized
        mDevice.setPrioritized(false);

        // Asynchronously update the device on the server
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        // The success and error handlers are method references on this fragment. The local mDevice
        // is already marked not prioritized before the request is sent.
        mWebManager.updateDevice(token, email, mDevice)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onUpdateSuccess, this::onUpdateError);
    }

    /**
     * Called when a request to update the specified device succeeds.
     * @param response  The response object.
     */
    final void onUpdateSuccess(DeviceRequestResponse response) {
        // Logging
        mAnalyticsManager.sendEventDevicePriorityRemoved();

        // Save the updated device
        mDevice = Device.from(response);

        // Update the cached device
        mDataManager.setDevice(mDevice);

        // Display a Toast notifying the user that the priority has been successfully removed
        // Go back to the device info view
        if (getActivity() != null) {
            // getActivity() is null once the fragment is detached, which can happen before the
            // response arrives. The application context does not tie the toast to this activity.
            ToastUtils.showConfirmationToast(
                    getActivity().getApplicationContext(),
                    R.drawable.image_confirmaton_checkmark,
                    R.string.priority_removed_toast_message);
            // The view model keeps the Device it was built with, not the instance replaced above.
            getActivity().onBackPressed();
        }
    }

    /**
     * Called when a request to update the specified device fails.
     * @param error     The error.
     */
    final void onUpdateError(Throwable error) {
        // The server was not updated, so restore the local priority state
        mDevice.setPrioritized(true);

        // The screen stays, so the user can try again or cancel
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.error_request_failure_message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClickCancel() {
        // Back here follows the same home-screen rule in the activity as a successful removal.
        getActivity().onBackPressed();
    }

}
