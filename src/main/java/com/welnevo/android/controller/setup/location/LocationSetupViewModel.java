/*
 * Holds the location-enabled flag for the location step's layout and turns Next clicks into a
 * LocationSetupCallbacks call. The fragment pushes flag changes through setLocationEnabled, whose
 * notifyChange makes the bindings re-read the button label.
 */
package com.welnevo.android.controller.setup.location;

import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.viewmodel.BaseViewModel;

public class LocationSetupViewModel extends BaseViewModel {


    private LocationSetupCallbacks mCallbacks;

    private boolean mLocationEnabled;

    public LocationSetupViewModel(LocationSetupCallbacks callbacks, boolean mLocationEnabled) {
        mCallbacks = callbacks;

        this.mLocationEnabled = mLocationEnabled;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        mLocationEnabled = locationEnabled;

        notifyChange();
    }

    /**
     * Disabled location shows the "enable" text, because that same click then opens the settings
     * screen.
     */
    public int getNextButtonStringRes() {
        return mLocationEnabled ?
                R.string.setup_location_button_next :
                R.string.setup_location_button_enable;
    }

    public View.OnClickListener onClickListenerNext() {
        return view -> onClickNext();
    }

    public void onClickNext() {
        mCallbacks.onClickNextButton();
    }
}
