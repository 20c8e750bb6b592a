/*
 * Backs the confirmation layout by exposing the device's name. It also turns the remove and cancel
 * button clicks into calls on the callbacks, which the fragment implements.
 */
package com.welnevo.android.controller.devices.prioritize.remove;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.viewmodel.BaseViewModel;

public class DevicePriorityRemoveQueryViewModel extends BaseViewModel {

    private DevicePriorityRemoveQueryCallbacks mCallbacks;
    private Device mDevice;

    public DevicePriorityRemoveQueryViewModel(DevicePriorityRemoveQueryCallbacks callbacks, Device device) {
        super();
        mCallbacks = callbacks;
        mDevice = device;
    }

    /**
     * This throws if the view model was built with a null device.
     */
    public String getDeviceName() {
        return mDevice.getName();
    }

    //==============================================================================================
    // UI component callbacks
    //==============================================================================================

    public View.OnClickListener onClickListenerRemovePriority() {
        // Each call builds a new listener that ignores the clicked view and defers to the method
        // below, so the binding and a direct call take the same path.
        return v -> onClickRemovePriority();
    }

    /**
     * Called whenever the user clicks the remove priority button.
     */
    public void onClickRemovePriority() {
        // The callbacks must not be null, or the click throws here.
        mCallbacks.onClickRemovePriority();
    }

    public View.OnClickListener onClickListenerCancel() {
        return v -> onClickCancel();
    }

    /**
     * Called whenever the user clicks the cancel button.
     */
    public void onClickCancel() {
        mCallbacks.onClickCancel();
    }
}
