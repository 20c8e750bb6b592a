/*
 * Data-binding model for the grant-priority layout: it exposes the device name and click
 * listeners, and forwards each click to the callbacks, which the fragment supplies as itself.
 */
package com.welnevo.android.controller.devices.prioritize.grant;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.viewmodel.BaseViewModel;

public class DevicePriorityGrantQueryViewModel extends BaseViewModel {

    private DevicePriorityGrantQueryCallbacks mCallbacks;
    private Device mDevice;

    public DevicePriorityGrantQueryViewModel(DevicePriorityGrantQueryCallbacks callbacks, Device device) {
        super();
        mCallbacks = callbacks;
        mDevice = device;
    }

    public String getDeviceName() {
        // Assumes the device given to the constructor is not null.
        return mDevice.getName();
    }

    /**
     * Each call returns a new listener that forwards to onClickGrantPriority.
     */
    public View.OnClickListener onClickListenerGrantPriority() { return view -> onClickGrantPriority(); }

    public void onClickGrantPriority() {
        mCallbacks.onClickGrantPriority();
    }

    public View.OnClickListener onClickListenerCancel() {return view -> onClickCancel(); }

    public void onClickCancel() { mCallbacks.onClickCancel(); }
}
