/*
 * Exposes one blocked Device to a row's data binding: its name, an icon chosen by its device type,
 * and a click listener that forwards the tap and the device to the callbacks.
 */
package com.welnevo.android.controller.devices;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.viewmodel.BaseViewModel;

public class BlockedDevicesListItemViewModel extends BaseViewModel {

    private BlockedDevicesListItemCallbacks mCallbacks;

    private Device mDevice;


    public BlockedDevicesListItemViewModel(BlockedDevicesListItemCallbacks callbacks, Device device) {
        super();

        mCallbacks = callbacks;
        mDevice = device;
    }



    /*
     * BINDINGS
     */

    public String getName() {
        return mDevice.getName();
    }

    public Drawable getDrawable() {
        // The callbacks object also supplies the Context here, so it has to be a Fragment; any
        // other implementation fails this cast.
        Fragment fragment = (Fragment) mCallbacks;

        return ContextCompat.getDrawable(fragment.getContext(), mDevice.getDeviceType().getBlockedDrawableResId());
    }



    /*
     * LISTENERS
     */

    public View.OnClickListener onClickListenerBlockedDevice() {
        // Each call returns a new listener, and every such listener reports this row's device.
        return this::onClickBlockedDevice;
    }

    public void onClickBlockedDevice(View view) {
        mCallbacks.onClickBlockedDevice(view, mDevice);
    }

}
