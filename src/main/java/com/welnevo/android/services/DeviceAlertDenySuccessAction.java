/*
 * Runs when the device-alert deny request emits; dismissNotification cancels the notification
 * keyed by the alert id's hash and then releases the latch.
 */
package com.welnevo.android.services;

import rx.functions.Action1;

/**
 * DeviceAlertDenySuccessAction. See {@link AlertNotificationHandlerService}.
 */
@SuppressWarnings("ConstantConditions")
final class DeviceAlertDenySuccessAction implements Action1 {

    private final AlertNotificationHandlerService service;

    DeviceAlertDenySuccessAction(AlertNotificationHandlerService service) {
        this.service = service;
    }

    @Override
    public void call(Object ignored) {
        service.dismissNotification();
    }
}
