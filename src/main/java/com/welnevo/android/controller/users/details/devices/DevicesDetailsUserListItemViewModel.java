/*
 * Exposes one device's name, type icon, priority badge and last update time to a list row binding.
 * The row's unassign button forwards the device's id through the callbacks.
 */
package com.welnevo.android.controller.users.details.devices;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.util.TimeFormatter;
import com.welnevo.android.viewmodel.BaseViewModel;

public class DevicesDetailsUserListItemViewModel extends BaseViewModel {

    private DevicesDetailsUserListItemCallbacks mCallbacks;

    private Device mDevice;

    public DevicesDetailsUserListItemViewModel(DevicesDetailsUserListItemCallbacks callbacks,
            Device device) {
        mCallbacks = callbacks;
        mDevice = device;
    }

    public String getName() {
        return mDevice.getName();
    }

    public int getDrawable() {
        // The icon comes from the device type's drawable resource.
        return mDevice.getDeviceType().getDrawableResId();
    }

    public int getBadgingVisibility() {
        // INVISIBLE rather than GONE keeps the badge's space, so rows lay out the same with or
        // without it.
        return (mDevice.isPrioritized() ? View.VISIBLE : View.INVISIBLE);
    }

    public String getLastActiveDateTime() {
        // The device's update time is formatted by TimeFormatter for display.
        return TimeFormatter.formatDate(mDevice.getUpdatedDateTime());
    }

    public View.OnClickListener onClickListenerUnassign() {
        // Each call returns a new listener, which forwards the tap through onClickUnassign.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickUnassign();
            }
        };
    }

    public void onClickUnassign() {
        mCallbacks.onClickUnassign(mDevice.getId());
    }
}
