package com.welnevo.android.services;

import rx.b.b_2;

/**
 * AlertAcceptSuccessAction. See {@link AlertNotificationHandlerService}.
 */
@SuppressWarnings("ConstantConditions")
final class AlertAcceptSuccessAction implements b_2 {

    private final AlertNotificationHandlerService service;

    AlertAcceptSuccessAction(AlertNotificationHandlerService service) {
        this.service = service;
    }

    /**
     * Runs when the accept request succeeds. Dismissing the notification also releases the
     * service's waiting thread.
     */
    @Override
    public void call(Object ignored) {
        service.dismissNotification();
    }
}
