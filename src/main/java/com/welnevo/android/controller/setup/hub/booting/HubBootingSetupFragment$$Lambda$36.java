package com.welnevo.android.controller.setup.hub.booting;

import rx.functions.Action1;

final class HubBootingSetupFragment$$Lambda$36 implements Action1 {
    private static final HubBootingSetupFragment$$Lambda$36 instance;

    static {
        instance = new HubBootingSetupFragment$$Lambda$36();
    }

    private HubBootingSetupFragment$$Lambda$36() {}

    /**
     * Wraps the static onSetLumaIdComplete as an Action1 that captures no fragment.
     */
    public static Action1 lambdaFactory$() {
        // Every call returns the one shared instance built in the static initializer, so callers
        // never get distinct objects.
        return instance;
    }

    @Override
    public void call(Object obj) {
        HubBootingSetupFragment.onSetLumaIdComplete((Void) obj);
    }
}
