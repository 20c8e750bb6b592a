/*
 * Gives the confirmation layout a click listener for its OK button. Each listener from
 * onClickListenerOk calls onClickOk, which hands the tap to the callbacks given to the
 * constructor.
 */
package com.welnevo.android.controller.settings.subscription.confirmation;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class SubscriptionSettingsConfirmationViewModel extends BaseViewModel {

    private SubscriptionSettingsConfirmationCallbacks mCallbacks;

    public SubscriptionSettingsConfirmationViewModel(SubscriptionSettingsConfirmationCallbacks callbacks) {
        this.mCallbacks = callbacks;
    }

    public View.OnClickListener onClickListenerOk() {
        return v -> { onClickOk(); };
    }

    public void onClickOk() {
        mCallbacks.onClickOk();
    }
}
