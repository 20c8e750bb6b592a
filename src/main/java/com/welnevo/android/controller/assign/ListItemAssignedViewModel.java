/*
 * Exposes one assigned device's name, icon and priority badge to a row layout, and reports a row
 * click as an unassign request. Getters fall back to "" or 0 when the device or a field is
 * missing.
 */
package com.welnevo.android.controller.assign;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.viewmodel.BaseViewModel;

public class ListItemAssignedViewModel extends BaseViewModel {
    private ListItemAssignedCallbacks mCallbacks;
    private Device mDevice;

    public ListItemAssignedViewModel(ListItemAssignedCallbacks callbacks, Device device) {
        mCallbacks = callbacks;
        mDevice = device;
    }

    public String getName() {
        return mDevice != null && mDevice.getName() != null ? mDevice.getName() : "";
    }

    public int getDrawable() {
        // Returns 0 when the device has no type, so the layout gets no drawable id.
        return mDevice != null && mDevice.getDeviceType() != null ? mDevice.getDeviceType().getDrawableResId() : 0;
    }

    public int getBadgingVisibility() {
        // INVISIBLE rather than GONE keeps the badge's space, so names line up whether or not a
        // device is prioritized.
        return mDevice != null && mDevice.isPrioritized() ? View.VISIBLE : View.INVISIBLE;
    }

    public View.OnClickListener onClickListener() {
        return view -> this.onClick();
    }

    public void onClick() {
        // Passes the device id, and the receiver decides what unassigning does.
        mCallbacks.onClickUnassign(mDevice.getId());
    }
}
