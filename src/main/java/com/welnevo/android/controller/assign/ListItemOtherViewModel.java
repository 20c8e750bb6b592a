/*
 * Exposes an "other" device's name, icon and priority badge to a row layout. It has no click
 * handling, and the callbacks are stored but never called.
 */
package com.welnevo.android.controller.assign;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.viewmodel.BaseViewModel;

public class ListItemOtherViewModel extends BaseViewModel {
    private ListItemOtherCallbacks mCallbacks;
    private Device mDevice;

    public ListItemOtherViewModel(ListItemOtherCallbacks callbacks, Device device) {
        mCallbacks = callbacks;
        mDevice = device;
    }

    public String getName() {
        return mDevice != null && mDevice.getName() != null ? mDevice.getName() : "";
    }

    public int getDrawable() {
        // Returns 0 when the device or its type is null.
        return mDevice != null && mDevice.getDeviceType() != null ? mDevice.getDeviceType().getDrawableResId() : 0;
    }

    public int getBadgingVisibility() {
        // INVISIBLE keeps the badge's space, so names line up across rows.
        return mDevice != null && mDevice.isPrioritized() ? View.VISIBLE : View.INVISIBLE;
    }
}
