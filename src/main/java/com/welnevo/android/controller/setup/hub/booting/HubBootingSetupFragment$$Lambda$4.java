package com.welnevo.android.controller.setup.hub.booting;

import rx.functions.Action1;

final class HubBootingSetupFragment$$Lambda$4 implements Action1 {
    private final HubBootingSetupFragment arg$1;

    private HubBootingSetupFragment$$Lambda$4(HubBootingSetupFragment hubBootingSetupFragment) {
        this.arg$1 = hubBootingSetupFragment;
    }

    public static Action1 lambdaFactory$(HubBootingSetupFragment hubBootingSetupFragment) {
        return new HubBootingSetupFragment$$Lambda$4(hubBootingSetupFragment);
    }

    @Override
    public void call(Object obj) {
        // A null value passes the cast unchanged, and any non-Boolean throws ClassCastException.
        this.arg$1.onSetupWifiRefreshStarted((Boolean) obj);
    }
}
