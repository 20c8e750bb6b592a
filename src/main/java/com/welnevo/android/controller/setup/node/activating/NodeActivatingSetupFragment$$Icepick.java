package com.welnevo.android.controller.setup.node.activating;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores the three fields that onCreate skips when there is saved state.
 */
public class NodeActivatingSetupFragment$$Icepick<T extends NodeActivatingSetupFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final b_2.a_2 bundleHelper = new b_2.a_2("com.welnevo.android.controller.setup.node.activating.NodeActivatingSetupFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves every field as it is.
    if (state == null) {
      return;
    }
    target.mCurrentLumaIndex = bundleHelper.b(state, "mCurrentLumaIndex");
    target.mTimeout = bundleHelper.c(state, "mTimeout");
    target.mResponseCode = bundleHelper.d(state, "mResponseCode");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Keys must match the names read in restore.
    super.save(target, state);
    bundleHelper.a(state, "mCurrentLumaIndex", target.mCurrentLumaIndex);
    bundleHelper.a(state, "mTimeout", target.mTimeout);
    bundleHelper.a(state, "mResponseCode", target.mResponseCode);
  }
}
