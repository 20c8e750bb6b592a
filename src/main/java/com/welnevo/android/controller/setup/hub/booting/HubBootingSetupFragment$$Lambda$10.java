/*
 * Stateless Func1 that casts its input to Boolean and returns whatever the static
 * _lambda$setupWifiPolling$7 returns for it.
 */
package com.welnevo.android.controller.setup.hub.booting;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/* synthetic */ final class HubBootingSetupFragment$$Lambda$10 implements Func1 {
    /**
     * Holds no fragment, so lambdaFactory$ hands out this one shared instance.
     */
    private static final HubBootingSetupFragment$$Lambda$10 instance = new HubBootingSetupFragment$$Lambda$10();

    private HubBootingSetupFragment$$Lambda$10() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public final Object call(Object obj) {
        return HubBootingSetupFragment._lambda$setupWifiPolling$7((Boolean) obj);
    }
}
