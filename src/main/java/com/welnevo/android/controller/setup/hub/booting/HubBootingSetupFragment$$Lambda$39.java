package com.welnevo.android.controller.setup.hub.booting;

import rx.functions.Action1;

final class HubBootingSetupFragment$$Lambda$39 implements Action1 {
    private final HubBootingSetupFragment arg$1;

    private HubBootingSetupFragment$$Lambda$39(HubBootingSetupFragment hubBootingSetupFragment) {
        this.arg$1 = hubBootingSetupFragment;
    }

    public static Action1 lambdaFactory$(HubBootingSetupFragment hubBootingSetupFragment) {
        // A new adapter is made on each call, each holding its fragment until it is dropped.
        return new HubBootingSetupFragment$$Lambda$39(hubBootingSetupFragment);
    }

    @Override
    public void call(Object obj) {
        this.arg$1.onUpdateNetworkError((Throwable) obj);
    }
}
