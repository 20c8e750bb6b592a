/*
 * Lets the confirmation view model pass the OK tap to its host, here the confirmation fragment.
 */
package com.welnevo.android.controller.settings.subscription.confirmation;

public interface SubscriptionSettingsConfirmationCallbacks {

    void onClickOk();
}
