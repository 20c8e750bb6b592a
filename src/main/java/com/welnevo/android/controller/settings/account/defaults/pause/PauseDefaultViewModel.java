/*
 * Derives view visibilities for the pause-default screen from one empty flag: the list shows when
 * there is data, and the empty view shows otherwise. setEmpty calls notifyChange so that bound
 * views re-read both values.
 */
package com.welnevo.android.controller.settings.account.defaults.pause;

import android.view.View;

import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

public class PauseDefaultViewModel extends BaseViewModel {

    private PauseDefaultCallbacks mCallbacks;
    private boolean mIsEmpty;

    public PauseDefaultViewModel(PauseDefaultCallbacks callbacks, boolean isEmpty) {
        mCallbacks = callbacks;
        mIsEmpty = isEmpty;
    }

    public void setEmpty(boolean isEmpty) {
        mIsEmpty = isEmpty;
        notifyChange();
    }

    @Override
    public int getDividerVisibility() {
        // This value depends only on the device's platform level, not on the empty flag.
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }

    public int getListVisibility() {
        return mIsEmpty ? View.GONE : View.VISIBLE;
    }

    public int getEmptyVisibility() { return mIsEmpty ? View.VISIBLE : View.GONE; }
}
