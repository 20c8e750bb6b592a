/*
 * Runs when the device-alert accept request emits; dismissNotification cancels the alert's
 * notification and then counts down the latch, so the service thread finishes.
 */
package com.welnevo.android.services;

import rx.functions.Action1;

/**
 * DeviceAlertAcceptSuccessAction. See {@link AlertNotificationHandlerService}.
 */
@SuppressWarnings("ConstantConditions")
final class DeviceAlertAcceptSuccessAction implements Action1 {

    private final AlertNotificationHandlerService service;

    DeviceAlertAcceptSuccessAction(AlertNotificationHandlerService service) {
        this.service = service;
    }

    @Override
    public void call(Object ignored) {
        service.dismissNotification();
    }
}
