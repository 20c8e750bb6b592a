package com.welnevo.android.services;

import rx.b.b_2;

/**
 * DeviceAlertAcceptSuccessAction. See {@link AlertNotificationHandlerService}.
 */
@SuppressWarnings("ConstantConditions")
final class DeviceAlertAcceptSuccessAction implements b_2 {

    private final AlertNotificationHandlerService service;

    DeviceAlertAcceptSuccessAction(AlertNotificationHandlerService service) {
        this.service = service;
    }

    /**
     * Runs when the device accept request succeeds. Dismissing the notification also releases the
     * waiting service thread.
     */
    @Override
    public void call(Object ignored) {
        service.dismissNotification();
    }
}
