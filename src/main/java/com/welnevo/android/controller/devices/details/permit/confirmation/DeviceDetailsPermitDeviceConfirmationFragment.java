/*
 * Shows the screen confirming that a device has been permitted. newInstance stores the device in
 * the arguments Bundle, onCreate injects dependencies, reads the device back and builds the
 * viewmodel, and onCreateView binds that viewmodel to the inflated layout. A "next" click goes
 * from the layout through the viewmodel's callback into onClickNext, which hands control to the
 * hosting activity so it can end the flow.
 */
package com.welnevo.android.controller.devices.details.permit.confirmation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.devices.details.permit.DeviceDetailsPermitDeviceNavigationListener;
import com.welnevo.android.databinding.FragmentPermitDeviceConfirmationBinding;
import com.welnevo.android.model.domain.devices.Device;

/**
 * This {@link LumaFragment} confirms to the user that the
 * {@link com.welnevo.android.model.domain.devices.Device} has been permitted.
 */
public class DeviceDetailsPermitDeviceConfirmationFragment extends LumaFragment
        implements DeviceDetailsPermitDeviceConfirmationCallbacks {

    private FragmentPermitDeviceConfirmationBinding mBinding;
    private DeviceDetailsPermitDeviceConfirmationViewModel mViewModel;

    public static DeviceDetailsPermitDeviceConfirmationFragment newInstance(Device device) {
        // Set the arguments
        Bundle bundle = new Bundle();
        // The literal key must match the one read in onCreate; if the two differ, the viewmodel
        // gets a null device and shows an empty name.
        bundle.putParcelable("ARG_DEVICE", device);

        // Create the fragment and apply the arguments
        DeviceDetailsPermitDeviceConfirmationFragment fragment =
                new DeviceDetailsPermitDeviceConfirmationFragment();
        // Arguments survive recreation of the fragment by the FragmentManager, so the device is
        // read back in onCreate rather than passed to a constructor.
        fragment.setArguments(bundle);

        return fragment;
    }

    /* --------------------- LumaFragment --------------------- */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before any injected member is used.
        component().inject(this);

        // Retrieve the arguments
        Device device =
                getArguments().getParcelable("ARG_DEVICE");

        // Built once per fragment instance, so every view created later by onCreateView binds to
        // the same viewmodel.
        mViewModel =
                new DeviceDetailsPermitDeviceConfirmationViewModel(this, device);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToParent is false because the FragmentManager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_permit_device_confirmation, parent, false);
        // Gives the layout access to getDeviceName and onClickListenerNext.
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }

    /* --------------------- DeviceDetailsPermitDeviceConfirmationCallbacks --------------------- */

    @Override
    public void onClickNext() {
        ((DeviceDetailsPermitDeviceNavigationListener) getActivity())
                .finishDeviceDetailsPermitDeviceConfirmationFragment();
    }
}
