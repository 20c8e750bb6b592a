/*
 * Keeps the callbacks for the info requirements screen but exposes no bindable state or actions to
 * the layout.
 */
package com.welnevo.android.controller.setup.requirements.info;

import com.welnevo.android.viewmodel.BaseViewModel;

public class InfoRequirementsSetupViewModel extends BaseViewModel {

    private InfoRequirementsSetupCallbacks mCallbacks;

    public InfoRequirementsSetupViewModel(InfoRequirementsSetupCallbacks callbacks) {
        mCallbacks = callbacks;
    }
}
