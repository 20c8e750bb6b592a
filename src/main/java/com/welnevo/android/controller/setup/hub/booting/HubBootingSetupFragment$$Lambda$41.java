/*
 * Wraps the static onSendErrorLogToCloudError as an Action1 that needs no fragment.
 */
package com.welnevo.android.controller.setup.hub.booting;

import rx.functions.Action1;

final class HubBootingSetupFragment$$Lambda$41 implements Action1 {
    private static final HubBootingSetupFragment$$Lambda$41 instance;

    static {
        instance = new HubBootingSetupFragment$$Lambda$41();
    }

    private HubBootingSetupFragment$$Lambda$41() {}

    public static Action1 lambdaFactory$() {
        // The same instance from the static initializer is returned on every call.
        return instance;
    }

    @Override
    public void call(Object obj) {
        // A non-Throwable value throws ClassCastException here.
        HubBootingSetupFragment.onSendErrorLogToCloudError((Throwable) obj);
    }
}
