/*
 * Supplies the confirmation layout with the device's name and a next-button listener, forwarding
 * clicks to the callbacks object it was built with.
 */
package com.welnevo.android.controller.devices.forget.confirmation;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.viewmodel.BaseViewModel;

public class ConfirmationForgetDeviceViewModel extends BaseViewModel {

    private Device mDevice;
    private ConfirmationForgetDeviceCallbacks mCallbacks;

    public ConfirmationForgetDeviceViewModel(
            ConfirmationForgetDeviceCallbacks callbacks,
            Device device
    ) {
        mCallbacks = callbacks;
        mDevice = device;
    }

    // *********************************************************************************************
    // INFO
    // *********************************************************************************************
    public String getDeviceName() {
        // A null device yields an empty string, so the bound text shows nothing instead of
        // failing.
        return mDevice != null ? mDevice.getName() : "";
    }

    // *********************************************************************************************
    // NEXT
    // *********************************************************************************************
    public View.OnClickListener onClickListenerNext() {
        // Each call returns a new lambda that goes through onClickNext, so view clicks and direct
        // calls take the same path to the callbacks.
        return v -> onClickNext();
    }

    public void onClickNext() {
        mCallbacks.onClickNext();
    }

}
