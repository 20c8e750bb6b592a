/*
 * Action1 that binds a fragment and a String captured when lambdaFactory$ is called, then for each
 * Boolean value calls _lambda$setupWifiConnect$8 with that String first and the value second.
 */
package com.welnevo.android.controller.setup.hub.booting;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

/* synthetic */ final class HubBootingSetupFragment$$Lambda$13 implements Action1 {
    private final HubBootingSetupFragment arg$1;
    /**
     * Fixed at creation, so every call of this handler passes the same String.
     */
    private final String arg$2;

    private HubBootingSetupFragment$$Lambda$13(HubBootingSetupFragment hubBootingSetupFragment, String str) {
        this.arg$1 = hubBootingSetupFragment;
        this.arg$2 = str;
    }

    public static Action1 lambdaFactory$(HubBootingSetupFragment hubBootingSetupFragment, String str) {
        return new HubBootingSetupFragment$$Lambda$13(hubBootingSetupFragment, str);
    }

    @Override
    @LambdaForm$Hidden
    public final void call(Object obj) {
        this.arg$1._lambda$setupWifiConnect$8(this.arg$2, (Boolean) obj);
    }
}
