package com.welnevo.android.services;

import rx.b.b_2;

/**
 * AlertDenyErrorAction. See {@link AlertNotificationHandlerService}.
 */
@SuppressWarnings("ConstantConditions")
final class AlertDenyErrorAction implements b_2 {

    private final AlertNotificationHandlerService service;

    AlertDenyErrorAction(AlertNotificationHandlerService service) {
        this.service = service;
    }

    /**
     * On failure the notification stays, but the latch is still released so onHandleIntent can
     * return.
     */
    @Override
    public void call(Object ignored) {
        service.latch.countDown();
    }
}
