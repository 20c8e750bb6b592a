package com.welnevo.android.viewmodel;

import android.factory.a_2;
import android.view.View;

import com.welnevo.android.util.DeviceInfo;

public class BaseViewModel extends a_2 {

    //**********************************************************************************************
    // Divider
    //**********************************************************************************************

    public int getDividerVisibility() {
        // The divider shows only below Lollipop; from Lollipop on it is hidden.
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }
}
