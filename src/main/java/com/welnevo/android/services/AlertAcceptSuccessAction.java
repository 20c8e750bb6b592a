/*
 * Runs when the alert-accept request emits; dismissNotification cancels the alert's notification
 * and then counts down the latch, so onHandleIntent returns.
 */
package com.welnevo.android.services;

import rx.functions.Action1;

/**
 * AlertAcceptSuccessAction. See {@link AlertNotificationHandlerService}.
 */
@SuppressWarnings("ConstantConditions")
final class AlertAcceptSuccessAction implements Action1 {

    private final AlertNotificationHandlerService service;

    AlertAcceptSuccessAction(AlertNotificationHandlerService service) {
        this.service = service;
    }

    @Override
    public void call(Object ignored) {
        service.dismissNotification();
    }
}
