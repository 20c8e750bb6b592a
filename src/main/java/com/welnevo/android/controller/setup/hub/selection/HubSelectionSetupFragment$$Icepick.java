/*
 * Used by Icepick to copy the fragment's three state fields into a Bundle on save and back on
 * restore. It goes through a shared helper built with this class's name and a dot as prefix, and
 * an empty BUNDLERS map. The fields must not be private, because this class writes them from the
 * same package.
 */
package com.welnevo.android.controller.setup.hub.selection;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores mLoading, mResponseCode and mNetworkRequestRunning across recreation, using
 * the field names as bundle keys.
 */
public class HubSelectionSetupFragment$$Icepick<T extends HubSelectionSetupFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS
      = new HashMap<>();
  private static final Injector.Helper helper
      = new Injector.Helper(HubSelectionSetupFragment$$Icepick.class.getName() + ".", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // With a null state nothing is restored and super.restore is skipped, so the fields keep
        // the values onCreate gives them.
        if (state != null) {
            target.mLoading = helper.getBoolean(state, "mLoading");
            target.mResponseCode = helper.getString(state, "mResponseCode");
            target.mNetworkRequestRunning = helper.getBoolean(state, "mNetworkRequestRunning");
            super.restore(target, state);
        }
    }

    @Override
    public void save(T target, Bundle state) {
        // The superclass state is written first, then this fragment's three fields.
        super.save(target, state);
        helper.putBoolean(state, "mLoading", target.mLoading);
        helper.putString(state, "mResponseCode", target.mResponseCode);
        helper.putBoolean(state, "mNetworkRequestRunning", target.mNetworkRequestRunning);
    }
}
