/*
 * Runs when the device-alert deny request fails or times out; it only releases the service latch,
 * so onHandleIntent returns and the notification remains.
 */
package com.welnevo.android.services;

import rx.functions.Action1;

/**
 * DeviceAlertDenyErrorAction. See {@link AlertNotificationHandlerService}.
 */
@SuppressWarnings("ConstantConditions")
final class DeviceAlertDenyErrorAction implements Action1 {

    private final AlertNotificationHandlerService service;

    DeviceAlertDenyErrorAction(AlertNotificationHandlerService service) {
        this.service = service;
    }

    @Override
    public void call(Object ignored) {
        service.latch.countDown();
    }
}
