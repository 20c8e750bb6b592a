/*
 * Holds the screen's empty flag for data binding. setEmpty calls notifyChange so the bound views
 * update, and getListVisibility and getEmptyVisibility always give opposite results, so exactly
 * one of the two is shown.
 */
package com.welnevo.android.controller.devices.prioritize;

import android.view.View;

import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

public class DevicePriorityViewModel extends BaseViewModel {

    private DevicePriorityCallbacks mCallbacks;

    private boolean mIsEmpty;

    public DevicePriorityViewModel(DevicePriorityCallbacks callbacks, boolean isEmpty) {
        mCallbacks = callbacks;
        mIsEmpty = isEmpty;
    }

    public void setEmpty(boolean isEmpty) {
        mIsEmpty = isEmpty;
        notifyChange();
    }

    @Override
    public int getDividerVisibility() {
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }

    public int getListVisibility() {
        return mIsEmpty ? View.GONE : View.VISIBLE;
    }

    public int getEmptyVisibility() {
        return mIsEmpty ? View.VISIBLE : View.GONE;
    }
}
