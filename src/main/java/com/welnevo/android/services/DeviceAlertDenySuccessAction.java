package com.welnevo.android.services;

import rx.b.b_2;

/**
 * DeviceAlertDenySuccessAction. See {@link AlertNotificationHandlerService}.
 */
@SuppressWarnings("ConstantConditions")
final class DeviceAlertDenySuccessAction implements b_2 {

    private final AlertNotificationHandlerService service;

    DeviceAlertDenySuccessAction(AlertNotificationHandlerService service) {
        this.service = service;
    }

    /**
     * Runs when the device deny request succeeds. Dismissing the notification also releases the
     * waiting service thread.
     */
    @Override
    public void call(Object ignored) {
        service.dismissNotification();
    }
}
