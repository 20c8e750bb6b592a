/*
 * Saves and restores the fragment's four @State fields in a Bundle, each under a key the helper
 * builds from this injector's class-name prefix. save lets the superclass write its state first
 * and then adds these fields. restore returns at once on a null Bundle, reads the fields back, and
 * only then lets the superclass restore its own.
 */
package com.welnevo.android.controller.setup.node.booting;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class NodeBootingSetupFragment$$Icepick<T extends NodeBootingSetupFragment> extends Injector.Object<T> {

    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper helper = new Injector.Helper("com.welnevo.android.controller.setup.node.booting.NodeBootingSetupFragment$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        if (state == null) return;
        target.mCurrentLumaIndex = helper.getInt(state, "mCurrentLumaIndex");
        target.mTimeout = helper.getLong(state, "mTimeout");
        target.mWritten = helper.getBoolean(state, "mWritten");
        target.mResponseCode = helper.getString(state, "mResponseCode");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        helper.putInt(state, "mCurrentLumaIndex", target.mCurrentLumaIndex);
        helper.putLong(state, "mTimeout", target.mTimeout);
        helper.putBoolean(state, "mWritten", target.mWritten);
        helper.putString(state, "mResponseCode", target.mResponseCode);
    }
}
