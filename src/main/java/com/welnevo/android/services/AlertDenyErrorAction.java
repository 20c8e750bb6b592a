/*
 * Runs when the alert-deny request fails or times out; it only releases the service latch, so the
 * notification stays visible.
 */
package com.welnevo.android.services;

import rx.functions.Action1;

/**
 * AlertDenyErrorAction. See {@link AlertNotificationHandlerService}.
 */
@SuppressWarnings("ConstantConditions")
final class AlertDenyErrorAction implements Action1 {

    private final AlertNotificationHandlerService service;

    AlertDenyErrorAction(AlertNotificationHandlerService service) {
        this.service = service;
    }

    @Override
    public void call(Object ignored) {
        service.latch.countDown();
    }
}
