/*
 * Action1 that casts its argument to Throwable and passes it to the bound fragment's
 * onSetupWifiAsyncError.
 */
package com.welnevo.android.controller.setup.hub.booting;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

/* synthetic */ final class HubBootingSetupFragment$$Lambda$27 implements Action1 {
    /**
     * The fragment captured through lambdaFactory$; each factory call makes a new wrapper with its
     * own reference.
     */
    private final HubBootingSetupFragment arg$1;

    private HubBootingSetupFragment$$Lambda$27(HubBootingSetupFragment hubBootingSetupFragment) {
        this.arg$1 = hubBootingSetupFragment;
    }

    public static Action1 lambdaFactory$(HubBootingSetupFragment hubBootingSetupFragment) {
        return new HubBootingSetupFragment$$Lambda$27(hubBootingSetupFragment);
    }

    @Override
    @LambdaForm$Hidden
    public final void call(Object obj) {
        this.arg$1.onSetupWifiAsyncError((Throwable) obj);
    }
}
