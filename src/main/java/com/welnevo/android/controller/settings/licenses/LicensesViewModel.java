/*
 * Supplies the licenses screen's binding with its divider visibility, which is hidden on Lollipop
 * and later and shown on older versions.
 */
package com.welnevo.android.controller.settings.licenses;

import android.view.View;

import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

public class LicensesViewModel extends BaseViewModel {

    private LicensesCallbacks mCallbacks;

    public LicensesViewModel(LicensesCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public int getDividerVisibility() {
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }
}
