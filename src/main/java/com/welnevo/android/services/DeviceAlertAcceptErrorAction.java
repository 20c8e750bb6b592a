package com.welnevo.android.services;

import rx.b.b_2;

/**
 * DeviceAlertAcceptErrorAction. See {@link AlertNotificationHandlerService}.
 */
@SuppressWarnings("ConstantConditions")
final class DeviceAlertAcceptErrorAction implements b_2 {

    private final AlertNotificationHandlerService service;

    DeviceAlertAcceptErrorAction(AlertNotificationHandlerService service) {
        this.service = service;
    }

    /**
     * On a failed device accept the notification stays, but counting down lets onHandleIntent
     * return.
     */
    @Override
    public void call(Object ignored) {
        service.latch.countDown();
    }
}
