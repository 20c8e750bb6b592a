/*
 * Adapts the fragment's onSetLumaIdStartError to an RxJava Action1 bound to one fragment instance.
 */
package com.welnevo.android.controller.setup.hub.booting;

import rx.functions.Action1;

final class HubBootingSetupFragment$$Lambda$35 implements Action1 {
    private final HubBootingSetupFragment arg$1;

    private HubBootingSetupFragment$$Lambda$35(HubBootingSetupFragment hubBootingSetupFragment) {
        this.arg$1 = hubBootingSetupFragment;
    }

    public static Action1 lambdaFactory$(HubBootingSetupFragment hubBootingSetupFragment) {
        return new HubBootingSetupFragment$$Lambda$35(hubBootingSetupFragment);
    }

    @Override
    public void call(Object obj) {
        // Any value that is not a Throwable throws ClassCastException here before the fragment is
        // called.
        this.arg$1.onSetLumaIdStartError((Throwable) obj);
    }
}
