/*
 * Forwards OK clicks from the bound layout to the SavedWifiSettingsCallbacks given at
 * construction.
 */
package com.welnevo.android.controller.settings.wifi.save;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class SavedWifiSettingsViewModel extends BaseViewModel {

    private SavedWifiSettingsCallbacks mCallbacks;

    public SavedWifiSettingsViewModel(SavedWifiSettingsCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    /**
     * Each call returns a new listener that delegates to onClickOk, so a bound click and a direct
     * call take the same path.
     */
    public View.OnClickListener onClickListenerOk() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOk();
            }
        };
    }

    public void onClickOk() {
        mCallbacks.onClickOk();
    }

}
