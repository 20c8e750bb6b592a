/*
 * Exposes the device name and a Next click listener to the data-bound confirmation layout,
 * forwarding clicks to the callbacks given at construction.
 */
package com.welnevo.android.controller.devices.details.block.confirmation;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * ViewModel associated with DeviceDetailsBlockDeviceConfirmationFragment which
 * contains methods for fragment interaction
 */
public class DeviceDetailsBlockDeviceConfirmationViewModel extends BaseViewModel {
    private DeviceDetailsBlockDeviceConfirmationCallbacks mCallbacks;
    private Device mDevice;

    // Constructors
    public DeviceDetailsBlockDeviceConfirmationViewModel(DeviceDetailsBlockDeviceConfirmationCallbacks callbacks,
                                                         Device device) {
        this.mCallbacks = callbacks;
        this.mDevice = device;
    }

    public String getDeviceName() {
        // A null device yields an empty name instead of an exception during binding.
        return mDevice != null ? mDevice.getName() : "";
    }

    public View.OnClickListener onClickListenerNext() {
        // Each call returns a new listener that ignores the clicked view and routes the click
        // through onClickNext.
        return view -> onClickNext();
    }

    public void onClickNext() {
        mCallbacks.onClickNext();
    }

}
