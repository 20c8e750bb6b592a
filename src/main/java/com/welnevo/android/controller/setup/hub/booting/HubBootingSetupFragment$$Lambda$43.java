/*
 * Wraps a call to setupBluetooth on one fragment as a Runnable, so it can be posted or run later.
 */
package com.welnevo.android.controller.setup.hub.booting;

final class HubBootingSetupFragment$$Lambda$43 implements Runnable {
    private final HubBootingSetupFragment arg$1;

    private HubBootingSetupFragment$$Lambda$43(HubBootingSetupFragment hubBootingSetupFragment) {
        this.arg$1 = hubBootingSetupFragment;
    }

    public static Runnable lambdaFactory$(HubBootingSetupFragment hubBootingSetupFragment) {
        return new HubBootingSetupFragment$$Lambda$43(hubBootingSetupFragment);
    }

    @Override
    public void run() {
        // The call runs on whatever thread executes this Runnable.
        this.arg$1.setupBluetooth();
    }
}
