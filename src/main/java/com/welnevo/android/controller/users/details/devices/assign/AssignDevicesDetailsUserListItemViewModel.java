/*
 * Backs one device row through data binding. The getters turn the device into display values, with
 * fallbacks for a missing device or field, and the assign click is passed on to the callbacks as
 * the device's ID.
 */
package com.welnevo.android.controller.users.details.devices.assign;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.util.TimeFormatter;
import com.welnevo.android.viewmodel.BaseViewModel;

public class AssignDevicesDetailsUserListItemViewModel extends BaseViewModel {

    private AssignDevicesDetailsUserListItemCallbacks mCallbacks;
    private Device mDevice;

    public AssignDevicesDetailsUserListItemViewModel(AssignDevicesDetailsUserListItemCallbacks callbacks, Device device) {
        mCallbacks = callbacks;
        mDevice = device;
    }

    public String getName() {
        return mDevice != null && mDevice.getName() != null ? mDevice.getName() : "";
    }

    public int getDrawable() {
        // Returns zero when the device or its type is missing, in place of a drawable resource ID.
        return mDevice != null && mDevice.getDeviceType() != null ? mDevice.getDeviceType().getDrawableResId() : 0;
    }

    public int getBadgingVisibility() {
        // INVISIBLE, unlike GONE, keeps the badge's space, so rows line up whether or not a device
        // is prioritized.
        return mDevice != null && mDevice.isPrioritized() ? View.VISIBLE : View.INVISIBLE;
    }

    public String getLastActiveDateTime() {

        return mDevice != null && mDevice.getUpdatedDateTime() != null ? TimeFormatter.formatDate(mDevice.getUpdatedDateTime()) : "";
    }

    public View.OnClickListener onClickListenerAssign() {

        // A new listener is returned on each call, and every click on it runs onClickAssign.
        return view -> onClickAssign();
    }

    public void onClickAssign() {

        mCallbacks.onClickAssign(mDevice.getId());
    }
}
