package com.welnevo.android.services;

import rx.b.b_2;

/**
 * AlertAcceptErrorAction. See {@link AlertNotificationHandlerService}.
 */
@SuppressWarnings("ConstantConditions")
final class AlertAcceptErrorAction implements b_2 {

    private final AlertNotificationHandlerService service;

    AlertAcceptErrorAction(AlertNotificationHandlerService service) {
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
