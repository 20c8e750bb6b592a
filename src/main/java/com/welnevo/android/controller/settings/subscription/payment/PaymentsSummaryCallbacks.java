package com.welnevo.android.controller.settings.subscription.payment;

/**
 * Clicks the payment summary view model forwards to the fragment.
 */
public interface PaymentsSummaryCallbacks {

    void onPaymentMethodClicked();

    void onPayClicked();
}
