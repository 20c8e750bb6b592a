/*
 * Runs when the alert-accept request fails, including its five-second timeout; it counts down the
 * service latch so onHandleIntent returns and leaves the notification shown.
 */
package com.welnevo.android.services;

import rx.functions.Action1;

/**
 * AlertAcceptErrorAction. See {@link AlertNotificationHandlerService}.
 */
@SuppressWarnings("ConstantConditions")
final class AlertAcceptErrorAction implements Action1 {

    private final AlertNotificationHandlerService service;

    AlertAcceptErrorAction(AlertNotificationHandlerService service) {
        this.service = service;
    }

    @Override
    public void call(Object ignored) {
        service.latch.countDown();
    }
}
