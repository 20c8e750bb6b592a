/*
 * Three click actions implemented by SubscriptionSettingsFragment: update card, view subscription,
 * dial support.
 */
package com.welnevo.android.controller.settings.subscription;

public interface SubscriptionSettingsCallbacks {

    public void onClickUpdateCard();

    public void onClickSubscription();

    public void onClickSupportNumber();
}
