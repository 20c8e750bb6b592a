/*
 * Saves and restores the fragment's timeout and last response code through an Android Bundle. On
 * save, the parent's state is written first and then the two fields. On restore, the two fields
 * are read first and then the parent's state is restored.
 */
package com.welnevo.android.controller.setup.hub.activating;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

// Icepick injector generated
public class HubActivatingSetupFragment$$Icepick<T extends HubActivatingSetupFragment> extends Injector.Object<T> {
    private static final Map<String, Object> BUNDLERS = new HashMap();
    /**
     * Every key this helper reads or writes is prefixed with this class's qualified name plus a
     * dot, and shares the static BUNDLERS map.
     */
    private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.setup.hub.activating.HubActivatingSetupFragment$$Icepick.", HubActivatingSetupFragment$$Icepick.BUNDLERS);

    @Override
    public void restore(T target, Bundle bundle) {
        // With no saved state, nothing is restored, so the fragment keeps the defaults it set in
        // onCreate.
        if (bundle == null) {
            return;
        }
        // The keys must match the ones used in save.
        target.mTimeout = bundleHelper.getLong(bundle, "mTimeout");
        target.mResponseCode = bundleHelper.getString(bundle, "mResponseCode");
        super.restore(target, bundle);
    }

    @Override
    public void save(T target, Bundle bundle) {
        super.save(target, bundle);
        bundleHelper.putLong(bundle, "mTimeout", target.mTimeout);
        bundleHelper.putString(bundle, "mResponseCode", target.mResponseCode);
    }
}
