/*
 * Shows the final confirmation step for the device passed in its arguments and hands its Next
 * click back to the host activity. newInstance parcels the device under "ARG_DEVICE"; onCreate
 * injects dependencies, reads the device back and builds the view model with this fragment as its
 * callbacks; onCreateView binds that view model to the layout. A click travels from the bound
 * listener through the view model to onClickNext, which casts the activity to the navigation
 * listener.
 */
package com.welnevo.android.controller.devices.details.block.confirmation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.devices.details.block.DeviceDetailsBlockDeviceNavigationListener;
import com.welnevo.android.databinding.FragmentBlockDeviceConfirmationBinding;
import com.welnevo.android.model.domain.devices.Device;

/**
 * LumaFragment displayed at the conclusion of the device details block flow
 * This fragment displays a confirmation of the update to be viewed by the user
 */
public class DeviceDetailsBlockDeviceConfirmationFragment extends LumaFragment implements DeviceDetailsBlockDeviceConfirmationCallbacks {
    private DeviceDetailsBlockDeviceConfirmationViewModel mViewModel;
    private FragmentBlockDeviceConfirmationBinding mBinding;

    public static DeviceDetailsBlockDeviceConfirmationFragment newInstance(Device device) {
        Bundle args = new Bundle();
        args.putParcelable("ARG_DEVICE", device);

        DeviceDetailsBlockDeviceConfirmationFragment fragment = new DeviceDetailsBlockDeviceConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the view model is built, so inherited members such as the
        // analytics manager are set by then.
        component().inject(this);
        Device device = getArguments().getParcelable("ARG_DEVICE");
        mViewModel = new DeviceDetailsBlockDeviceConfirmationViewModel(this, device);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentBlockDeviceConfirmationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_block_device_confirmation, container, false);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    /**
     * Expects the fragment to be attached to a host that implements
     * DeviceDetailsBlockDeviceNavigationListener; otherwise the cast or the call fails.
     */
    @Override
    public void onClickNext() {
        ((DeviceDetailsBlockDeviceNavigationListener) getActivity()).finishDeviceDetailsBlockConfirmationFragment();
    }

}
