/*
 * Wraps one HubBootingSetupFragment as a Runnable whose run calls the fragment's _lambda$setup$0,
 * so that call can be handed to code that accepts only a Runnable.
 */
package com.welnevo.android.controller.setup.hub.booting;

import java.lang.invoke.LambdaForm$Hidden;

/* synthetic */ final class HubBootingSetupFragment$$Lambda$1 implements Runnable {
    private final HubBootingSetupFragment arg$1;

    private HubBootingSetupFragment$$Lambda$1(HubBootingSetupFragment hubBootingSetupFragment) {
        this.arg$1 = hubBootingSetupFragment;
    }

    /**
     * Each call builds a new wrapper bound to the given fragment.
     */
    public static Runnable lambdaFactory$(HubBootingSetupFragment hubBootingSetupFragment) {
        return new HubBootingSetupFragment$$Lambda$1(hubBootingSetupFragment);
    }

    @Override
    @LambdaForm$Hidden
    public final void run() {
        this.arg$1._lambda$setup$0();
    }
}
