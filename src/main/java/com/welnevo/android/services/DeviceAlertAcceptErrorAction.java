/*
 * Runs when the device-alert accept request fails or times out; it counts down the service latch
 * without dismissing, so the notification stays shown.
 */
package com.welnevo.android.services;

import rx.functions.Action1;

/**
 * DeviceAlertAcceptErrorAction. See {@link AlertNotificationHandlerService}.
 */
@SuppressWarnings("ConstantConditions")
final class DeviceAlertAcceptErrorAction implements Action1 {

    private final AlertNotificationHandlerService service;

    DeviceAlertAcceptErrorAction(AlertNotificationHandlerService service) {
        this.service = service;
    }

    @Override
    public void call(Object ignored) {
        service.latch.countDown();
    }
}
