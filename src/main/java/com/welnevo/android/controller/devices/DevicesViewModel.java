/*
 * Holds the display state of the devices screen: whether the non-blocked and blocked lists are
 * empty and whether the blocked section is expanded. update and setShowBlockedDevices change these
 * flags and then call notifyChange, so bound views re-read every getter. Each visibility getter
 * combines the flags; the header text toggles with the expanded flag. Header clicks are forwarded
 * to the callbacks, which are also cast to Fragment to read string resources.
 */
package com.welnevo.android.controller.devices;

import android.support.v4.app.Fragment;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

public class DevicesViewModel extends BaseViewModel {

    private DevicesCallbacks mCallbacks;

    private boolean mNonBlockedDevicesEmpty;

    private boolean mBlockedDevicesEmpty;

    private boolean mShowBlockedDevices;

    public DevicesViewModel(
            DevicesCallbacks callbacks, boolean nonBlockedDevicesEmpty, boolean blockedDevicesEmpty,
            boolean showBlockedDevices) {
        mCallbacks = callbacks;

        mNonBlockedDevicesEmpty = nonBlockedDevicesEmpty;
        mBlockedDevicesEmpty = blockedDevicesEmpty;
        mShowBlockedDevices = showBlockedDevices;
    }

    public void update(boolean nonBlockedDevicesEmpty, boolean blockedDevicesEmpty) {
        mNonBlockedDevicesEmpty = nonBlockedDevicesEmpty;
        mBlockedDevicesEmpty = blockedDevicesEmpty;

        // Without notifyChange the bound views would keep showing the visibilities computed from
        // the old flags.
        notifyChange();
    }

    public void setShowBlockedDevices(boolean showBlockedDevices) {
        mShowBlockedDevices = showBlockedDevices;

        notifyChange();
    }

    public String getBlockedDevicesHeaderText() {
        Fragment fragment = ((Fragment) mCallbacks);
        // The label names the action a tap would take: "hide" while expanded, "show" while
        // collapsed.
        int resourceId = mShowBlockedDevices
                ? R.string.devices_hide_blocked_devices : R.string.devices_show_blocked_devices;
        return fragment.getResources().getString(resourceId);
    }

    @Override
    public int getDividerVisibility() {
        // The divider view is removed on Lollipop and later and shown on older releases.
        return (DeviceInfo.isAtLeastLollipop) ? View.GONE
            : View.VISIBLE;
    }

    public int getNonBlockedDevicesListVisibility() {
        return (mNonBlockedDevicesEmpty) ? View.GONE : View.VISIBLE;
    }

    public int getBlockedDevicesHeaderVisibility() {
        return (mBlockedDevicesEmpty) ? View.GONE : View.VISIBLE;
    }

    public int getBlockedDevicesListVisibility() {
        // The blocked list appears only when it has items and the section is expanded; either
        // condition alone gives GONE.
        return (mBlockedDevicesEmpty || !mShowBlockedDevices) ? View.GONE : View.VISIBLE;
    }

    public int getEmptyVisibility() {
        // The empty state shows only when both lists are empty; one device in either list hides
        // it.
        return (mNonBlockedDevicesEmpty && mBlockedDevicesEmpty) ? View.VISIBLE : View.GONE;
    }

    public View.OnClickListener onClickListenerBlockedDevicesHeader() {
        return v -> onClickBlockedDevicesHeader();
    }

    public void onClickBlockedDevicesHeader() {
        mCallbacks.onClickBlockedDevicesHeader();
    }
}
