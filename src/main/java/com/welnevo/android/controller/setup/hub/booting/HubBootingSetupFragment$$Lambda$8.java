/*
 * Adapts the fragment's onSetupWifiPollingTick to an RxJava Func1. Each Long it receives goes to
 * the bound fragment, and that method's return value becomes this function's result.
 */
package com.welnevo.android.controller.setup.hub.booting;

import rx.functions.Func1;

final class HubBootingSetupFragment$$Lambda$8 implements Func1 {
    private final HubBootingSetupFragment arg$1;

    private HubBootingSetupFragment$$Lambda$8(HubBootingSetupFragment hubBootingSetupFragment) {
        this.arg$1 = hubBootingSetupFragment;
    }

    public static Func1 lambdaFactory$(HubBootingSetupFragment hubBootingSetupFragment) {
        return new HubBootingSetupFragment$$Lambda$8(hubBootingSetupFragment);
    }

    @Override
    public Object call(Object obj) {
        // The result is passed back unchanged, typed only as Object.
        return this.arg$1.onSetupWifiPollingTick((Long) obj);
    }
}
