/*
 * Turns two flags, whether the device list is empty and whether a device is selected, into Android
 * visibility constants and the next button's enabled state for a bound layout. Each setter calls
 * notifyChange so bindings re-read the getters, and a next-button click is passed on to the
 * callbacks.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.device;

import android.view.View;

import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

public class StaticDhcpDeviceViewModel extends BaseViewModel {
    private StaticDhcpDeviceCallbacks mCallbacks;

    private boolean mIsEmpty;
    private boolean mHasSelection;

    public StaticDhcpDeviceViewModel(StaticDhcpDeviceCallbacks callbacks, boolean isEmpty, boolean hasSelection) {
        mCallbacks = callbacks;

        mIsEmpty = isEmpty;
        mHasSelection = hasSelection;
    }

    public void setEmpty(boolean isEmpty) {
        mIsEmpty = isEmpty;
        notifyChange();
    }

    public void setHasSelection(boolean hasSelection) {
        mHasSelection = hasSelection;
        notifyChange();
    }

    public boolean getNextButtonEnabled() {
        return mHasSelection;
    }

    @Override
    public int getDividerVisibility() {
        // On Lollipop and later the divider is hidden; older versions show it.
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }

    public int getListVisibility() {
        return mIsEmpty ? View.GONE : View.VISIBLE;
    }

    public int getEmptyVisibility() {
        return mIsEmpty ? View.VISIBLE : View.GONE;
    }

    public int getTopDividerVisibility() {
        return mIsEmpty ? View.GONE : View.VISIBLE;
    }

    public View.OnClickListener onClickListenerNextButton() {
        // The listener routes through onClickNextButton, so both click paths reach the callbacks
        // the same way.
        return view -> onClickNextButton();
    }

    public void onClickNextButton() {
        mCallbacks.onClickNextButton();
    }
}
