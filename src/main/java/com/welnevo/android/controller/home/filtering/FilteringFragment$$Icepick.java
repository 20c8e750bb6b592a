/*
 * Copies FilteringFragment's mPolicyId into and out of a saved-state Bundle under the key
 * "mPolicyId", so the chosen policy survives recreation, while the superclass handles inherited
 * state.
 */
package com.welnevo.android.controller.home.filtering;

import icepick.Bundler;
import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class FilteringFragment$$Icepick<T extends com.welnevo.android.controller.home.filtering.FilteringFragment> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.home.filtering.FilteringFragment$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // A null bundle means nothing was saved, so the target is left untouched.
        if (state == null) return;
        target.mPolicyId = bundleHelper.getString(state,"mPolicyId");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        // Saving the superclass state first mirrors restore, which reads this field before
        // delegating.
        super.save(target, state);
        bundleHelper.putString(state,"mPolicyId", target.mPolicyId);
    }
}
