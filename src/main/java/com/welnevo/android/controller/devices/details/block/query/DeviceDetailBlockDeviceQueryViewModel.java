/*
 * Backs the data-bound query layout with the device name and two click listeners, forwarding Block
 * and Cancel clicks to the callbacks given at construction.
 */
package com.welnevo.android.controller.devices.details.block.query;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * ViewModel associated with DeviceDetailBlockDeviceQueryFragment which
 * contains methods for fragment interaction
 */
public class DeviceDetailBlockDeviceQueryViewModel extends BaseViewModel {
    private DeviceDetailBlockDeviceQueryCallbacks mCallbacks;
    private Device mDevice;

    // Constructors
    public DeviceDetailBlockDeviceQueryViewModel(DeviceDetailBlockDeviceQueryCallbacks callbacks,
                                                 Device device) {
        this.mCallbacks = callbacks;
        this.mDevice = device;
    }

    public String getDeviceName() {
        // A null device yields an empty name for the binding instead of an exception.
        return mDevice != null ? mDevice.getName() : "";
    }

    public View.OnClickListener onClickListenerBlockDevice() {
        // Each call creates a new listener; the clicked view is ignored and only the matching
        // callback runs.
        return view -> onClickBlockDevice();
    }

    public void onClickBlockDevice() {
        mCallbacks.onClickBlockDevice();
    }

    public View.OnClickListener onClickListenerCancel() {
        return view -> onClickCancel();
    }

    public void onClickCancel() {
        mCallbacks.onClickCancel();
    }

}
