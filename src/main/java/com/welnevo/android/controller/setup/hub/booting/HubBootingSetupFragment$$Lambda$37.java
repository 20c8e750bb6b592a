package com.welnevo.android.controller.setup.hub.booting;

import rx.functions.Action1;

final class HubBootingSetupFragment$$Lambda$37 implements Action1 {
    private final HubBootingSetupFragment arg$1;

    private HubBootingSetupFragment$$Lambda$37(HubBootingSetupFragment hubBootingSetupFragment) {
        this.arg$1 = hubBootingSetupFragment;
    }

    public static Action1 lambdaFactory$(HubBootingSetupFragment hubBootingSetupFragment) {
        // Each factory call builds a new adapter, so two calls with the same fragment give unequal
        // objects.
        return new HubBootingSetupFragment$$Lambda$37(hubBootingSetupFragment);
    }

    @Override
    public void call(Object obj) {
        this.arg$1.onSetLumaIdCompleteError((Throwable) obj);
    }
}
