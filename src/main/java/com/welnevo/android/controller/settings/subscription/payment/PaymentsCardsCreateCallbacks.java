/*
 * Declares no methods, so the card view model receives no calls through this type.
 */
package com.welnevo.android.controller.settings.subscription.payment;

public interface PaymentsCardsCreateCallbacks {
}
