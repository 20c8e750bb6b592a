/*
 * Exposes one device row to data binding: its name, icon, assigned user and visibility flags, all
 * taken from the device's priority and the user's name. Taps are forwarded to the callbacks with
 * the same device and user.
 */
package com.welnevo.android.controller.devices.prioritize;

import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.viewmodel.BaseViewModel;

public class DevicePriorityListItemViewModel extends BaseViewModel {

    private DevicePriorityListItemCallbacks mCallbacks;

    private Device mDevice;
    private User mUser;

    public DevicePriorityListItemViewModel(DevicePriorityListItemCallbacks callbacks, Device device, User user) {
        mCallbacks = callbacks;
        mDevice = device;
        mUser = user;
    }

    public String getDeviceName() {
        return mDevice.getName();
    }

    public String getAssignedUserName() {
        return mUser.getName();
    }

    public int getDrawable() {
        return mDevice.getDeviceType().getDrawableResId();
    }

    public boolean isPrioritized() {
        return mDevice.isPrioritized();
    }

    @Override
    public int getDividerVisibility() {
        // The divider shows only when both the priority text and the user name are visible. A
        // prioritized device with a blank user name, for example, shows no divider.
        return (mDevice.isPrioritized() && !TextUtils.isEmpty(mUser.getName())) ? View.VISIBLE : View.GONE;
    }

    public int getAssignedUserTextVisibility() {
        // INVISIBLE rather than GONE keeps the text's space, so rows with and without a user keep
        // the same layout.
        return TextUtils.isEmpty(mUser.getName())
                ? View.INVISIBLE
                : View.VISIBLE;
    }

    public int getPriorityTextVisibility() {
        return isPrioritized() ? View.VISIBLE : View.INVISIBLE;
    }

    public View.OnClickListener onClickListenerPriority() {
        return (View v) -> onClickPriority();
    }

    public void onClickPriority() {
        mCallbacks.onClickPriority(mDevice, mUser);
    }
}
