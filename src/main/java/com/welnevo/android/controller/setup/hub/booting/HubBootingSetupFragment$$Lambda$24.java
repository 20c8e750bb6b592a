/*
 * Action1 that casts its argument to Void and calls the bound fragment's
 * onSetupWifiValidateSuccess with it.
 */
package com.welnevo.android.controller.setup.hub.booting;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

/* synthetic */ final class HubBootingSetupFragment$$Lambda$24 implements Action1 {
    private final HubBootingSetupFragment arg$1;

    private HubBootingSetupFragment$$Lambda$24(HubBootingSetupFragment hubBootingSetupFragment) {
        this.arg$1 = hubBootingSetupFragment;
    }

    public static Action1 lambdaFactory$(HubBootingSetupFragment hubBootingSetupFragment) {
        return new HubBootingSetupFragment$$Lambda$24(hubBootingSetupFragment);
    }

    @Override
    @LambdaForm$Hidden
    public final void call(Object obj) {
        // Since Void cannot be instantiated normally, the argument reaching
        // onSetupWifiValidateSuccess is null; a non-null value of another type throws
        // ClassCastException.
        this.arg$1.onSetupWifiValidateSuccess((Void) obj);
    }
}
