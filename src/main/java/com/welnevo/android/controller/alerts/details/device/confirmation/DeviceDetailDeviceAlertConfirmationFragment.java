/*
 * Shows the outcome of an alert decision: it reads the alert from its arguments, wraps it in a
 * view model that derives the message, status text, user name and image, and binds that model to
 * the inflated layout. Clicks flow from the layout through the view model back to onClickNext
 * here, which tells the host activity the step is done.
 */
package com.welnevo.android.controller.alerts.details.device.confirmation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.alerts.details.device.DeviceDetailsDeviceAlertNavigationListener;
import com.welnevo.android.databinding.FragmentDeviceDetailsDeviceAlertConfirmationBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.alerts.Alert;

import javax.inject.Inject;

public class DeviceDetailDeviceAlertConfirmationFragment
        extends LumaFragment
        implements DeviceDetailDeviceAlertConfirmationCallbacks {

    @Inject
    protected DataManager mDataManager;

    private FragmentDeviceDetailsDeviceAlertConfirmationBinding mBinding;
    private DeviceDetailDeviceAlertConfirmationViewModel mViewModel;

    /**
     * The alert goes into the arguments under "ARG_ALERT", which onCreate reads back.
     */
    public static DeviceDetailDeviceAlertConfirmationFragment newInstance(Alert alert) {

        Bundle args = new Bundle();
        args.putParcelable("ARG_ALERT", alert);

        DeviceDetailDeviceAlertConfirmationFragment fragment =
                new DeviceDetailDeviceAlertConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * {@link Fragment} Methods
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mDataManager and the base class's analytics field before anything else in this
        // fragment runs.
        component().inject(this);

        Alert alert = getArguments().getParcelable("ARG_ALERT");
        // Passing this as callbacks is required: the view model casts its callbacks to Fragment to
        // reach resources and context.
        mViewModel = new DeviceDetailDeviceAlertConfirmationViewModel(this, alert);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_device_details_device_alert_confirmation, container, false);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    /**
     * {@link DeviceDetailDeviceAlertConfirmationCallbacks} Methods
     */

    @Override
    public void onClickNext() {
        // The host activity must implement DeviceDetailsDeviceAlertNavigationListener, or this
        // cast throws ClassCastException.
        DeviceDetailsDeviceAlertNavigationListener listener = (DeviceDetailsDeviceAlertNavigationListener) getActivity();
        listener.finishDeviceDetailDeviceAlertConfirmationFragment();
    }

}
