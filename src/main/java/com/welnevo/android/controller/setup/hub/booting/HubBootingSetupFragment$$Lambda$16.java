/*
 * Action1 that forwards each value, cast to Boolean, to the bound fragment's
 * onSetupWifiConnectSuccess.
 */
package com.welnevo.android.controller.setup.hub.booting;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

/* synthetic */ final class HubBootingSetupFragment$$Lambda$16 implements Action1 {
    /**
     * The fragment fixed at construction; the wrapper keeps no other state, so all of its calls go
     * to this one instance.
     */
    private final HubBootingSetupFragment arg$1;

    private HubBootingSetupFragment$$Lambda$16(HubBootingSetupFragment hubBootingSetupFragment) {
        this.arg$1 = hubBootingSetupFragment;
    }

    public static Action1 lambdaFactory$(HubBootingSetupFragment hubBootingSetupFragment) {
        return new HubBootingSetupFragment$$Lambda$16(hubBootingSetupFragment);
    }

    @Override
    @LambdaForm$Hidden
    public final void call(Object obj) {
        this.arg$1.onSetupWifiConnectSuccess((Boolean) obj);
    }
}
