/*
 * Stateless Action1 that casts its argument to Void and passes it to the static
 * _lambda$setLumaIdStart$13.
 */
package com.welnevo.android.controller.setup.hub.booting;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

/* synthetic */ final class HubBootingSetupFragment$$Lambda$34 implements Action1 {
    /**
     * Holds no fragment, so lambdaFactory$ returns this single shared instance.
     */
    private static final HubBootingSetupFragment$$Lambda$34 instance = new HubBootingSetupFragment$$Lambda$34();

    private HubBootingSetupFragment$$Lambda$34() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public final void call(Object obj) {
        // The Void cast lets only null through normally; any other value throws ClassCastException
        // before the static method runs.
        HubBootingSetupFragment._lambda$setLumaIdStart$13((Void) obj);
    }
}
