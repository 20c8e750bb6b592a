/*
 * Passes each value it receives, cast to Throwable, to onSetupWifiRefreshError on the fragment
 * fixed at construction.
 */
package com.welnevo.android.controller.setup.hub.booting;

import rx.functions.Action1;

final class HubBootingSetupFragment$$Lambda$7 implements Action1 {
    private final HubBootingSetupFragment arg$1;

    private HubBootingSetupFragment$$Lambda$7(HubBootingSetupFragment hubBootingSetupFragment) {
        this.arg$1 = hubBootingSetupFragment;
    }

    public static Action1 lambdaFactory$(HubBootingSetupFragment hubBootingSetupFragment) {
        return new HubBootingSetupFragment$$Lambda$7(hubBootingSetupFragment);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a Throwable throws ClassCastException before the fragment is called.
        this.arg$1.onSetupWifiRefreshError((Throwable) obj);
    }
}
