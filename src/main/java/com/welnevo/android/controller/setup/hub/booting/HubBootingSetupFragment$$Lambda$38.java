package com.welnevo.android.controller.setup.hub.booting;

import com.welnevo.android.model.web.network.NetworkRequestResponse;

import rx.functions.Action1;

final class HubBootingSetupFragment$$Lambda$38 implements Action1 {
    private final HubBootingSetupFragment arg$1;

    private HubBootingSetupFragment$$Lambda$38(HubBootingSetupFragment hubBootingSetupFragment) {
        this.arg$1 = hubBootingSetupFragment;
    }

    public static Action1 lambdaFactory$(HubBootingSetupFragment hubBootingSetupFragment) {
        return new HubBootingSetupFragment$$Lambda$38(hubBootingSetupFragment);
    }

    @Override
    public void call(Object obj) {
        // A value of any other type throws ClassCastException here, so the fragment only ever sees
        // a NetworkRequestResponse or null.
        this.arg$1.onUpdateNetworkSuccess((NetworkRequestResponse) obj);
    }
}
