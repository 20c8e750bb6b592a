/*
 * Observable base for the welcome view models, adding a divider visibility getter that their
 * layouts can read.
 */
package com.welnevo.android.viewmodel;

import android.databinding.BaseObservable;
import android.view.View;

import com.welnevo.android.util.DeviceInfo;

public class BaseViewModel extends BaseObservable {

    //**********************************************************************************************
    // Divider
    //**********************************************************************************************

    public int getDividerVisibility() {
        // Returns View.GONE when DeviceInfo.isAtLeastLollipop is set and View.VISIBLE otherwise.
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }
}
