/*
 * Switches between the list and the empty-state view. setEmpty stores the flag and calls
 * notifyChange so the bound views re-read their visibility. getListVisibility and
 * getEmptyVisibility always return opposite values.
 */
package com.welnevo.android.controller.devices.details.assign;

import android.view.View;

import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

public class DeviceDetailsAssignViewModel extends BaseViewModel {

    private DeviceDetailsAssignCallbacks mCallbacks;
    private boolean mIsEmpty;

    public DeviceDetailsAssignViewModel(DeviceDetailsAssignCallbacks callbacks, boolean isEmpty) {
        mCallbacks = callbacks;
        mIsEmpty = isEmpty;
    }

    public void setEmpty(boolean isEmpty) {
        mIsEmpty = isEmpty;
        // notifyChange makes the binding re-read both visibility getters.
        notifyChange();
    }

    @Override
    public int getDividerVisibility() {
        // The divider is hidden on Lollipop and later and shown on older versions.
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }

    public int getListVisibility() {
        return mIsEmpty ? View.GONE : View.VISIBLE;
    }

    public int getEmptyVisibility() {
        return mIsEmpty ? View.VISIBLE : View.GONE;
    }
}
