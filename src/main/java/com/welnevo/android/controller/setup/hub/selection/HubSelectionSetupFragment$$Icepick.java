package com.welnevo.android.controller.setup.hub.selection;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores mLoading and mResponseCode across recreation, using the field names as bundle
 * keys.
 */
public class HubSelectionSetupFragment$$Icepick<T extends HubSelectionSetupFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS
      = new HashMap<>();
  private static final b_2.a_2 helper
      = new b_2.a_2(HubSelectionSetupFragment$$Icepick.class.getName() + ".", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // A null bundle leaves the fields untouched, and the superclass restore is skipped as
        // well.
        if (state != null) {
            target.mLoading = helper.a(state, "mLoading");
            target.mResponseCode = helper.d(state, "mResponseCode");
            super.restore(target, state);
        }
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        helper.a(state, "mLoading", target.mLoading);
        helper.a(state, "mResponseCode", target.mResponseCode);
    }
}
