/*
 * Runs when the alert-deny request emits; dismissNotification cancels the notification keyed by
 * the alert id's hash and then releases the waiting latch.
 */
package com.welnevo.android.services;

import rx.functions.Action1;

/**
 * AlertDenySuccessAction. See {@link AlertNotificationHandlerService}.
 */
@SuppressWarnings("ConstantConditions")
final class AlertDenySuccessAction implements Action1 {

    private final AlertNotificationHandlerService service;

    AlertDenySuccessAction(AlertNotificationHandlerService service) {
        this.service = service;
    }

    @Override
    public void call(Object ignored) {
        service.dismissNotification();
    }
}
