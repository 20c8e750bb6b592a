/*
 * Wraps the static onSetupWifiPollingResult as a Func1 that captures no fragment.
 */
package com.welnevo.android.controller.setup.hub.booting;

import rx.functions.Func1;

final class HubBootingSetupFragment$$Lambda$9 implements Func1 {
    private static final HubBootingSetupFragment$$Lambda$9 instance;

    static {
        instance = new HubBootingSetupFragment$$Lambda$9();
    }

    private HubBootingSetupFragment$$Lambda$9() {}

    public static Func1 lambdaFactory$() {
        // The one instance from the static initializer is returned on every call.
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // The Integer cast throws ClassCastException on any other type, and the result is returned
        // as Object.
        return HubBootingSetupFragment.onSetupWifiPollingResult((Integer) obj);
    }
}
