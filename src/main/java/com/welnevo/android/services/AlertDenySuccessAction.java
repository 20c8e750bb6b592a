package com.welnevo.android.services;

import rx.b.b_2;

/**
 * AlertDenySuccessAction. See {@link AlertNotificationHandlerService}.
 */
@SuppressWarnings("ConstantConditions")
final class AlertDenySuccessAction implements b_2 {

    private final AlertNotificationHandlerService service;

    AlertDenySuccessAction(AlertNotificationHandlerService service) {
        this.service = service;
    }

    /**
     * Runs when the deny request succeeds. Dismissing the notification also releases the service's
     * waiting thread.
     */
    @Override
    public void call(Object ignored) {
        service.dismissNotification();
    }
}
