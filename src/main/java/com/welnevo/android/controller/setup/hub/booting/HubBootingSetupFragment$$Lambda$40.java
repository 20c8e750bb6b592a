/*
 * Wraps the static onSendErrorLogToCloudSuccess as an Action1 that needs no fragment.
 */
package com.welnevo.android.controller.setup.hub.booting;

import rx.functions.Action1;

final class HubBootingSetupFragment$$Lambda$40 implements Action1 {
    private static final HubBootingSetupFragment$$Lambda$40 instance;

    static {
        instance = new HubBootingSetupFragment$$Lambda$40();
    }

    private HubBootingSetupFragment$$Lambda$40() {}

    public static Action1 lambdaFactory$() {
        // The same instance from the static initializer is returned on every call.
        return instance;
    }

    @Override
    public void call(Object obj) {
        // Void has no instances, so only null gets through this cast.
        HubBootingSetupFragment.onSendErrorLogToCloudSuccess((Void) obj);
    }
}
