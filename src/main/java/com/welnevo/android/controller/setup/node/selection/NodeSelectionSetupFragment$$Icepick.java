/*
 * Copies four fragment fields into a Bundle on save and back out on restore, handling the subclass
 * fields around a call to the superclass injector. Restore leaves the target untouched when no
 * Bundle exists.
 */
package com.welnevo.android.controller.setup.node.selection;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Persists mCurrentLumaIndex, mLoading, mResponseCode and mNetworkRequestRunning across
 * recreation, each keyed by this class name plus a dot and the field name.
 */
public class NodeSelectionSetupFragment$$Icepick<T extends NodeSelectionSetupFragment> extends Injector.Object<T> {
  /**
   * Nothing is registered here, so every field below goes through the helper's plain int, boolean
   * and String accessors.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper bundleHelper = new Injector.Helper(NodeSelectionSetupFragment$$Icepick.class.getName() + ".", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means a first start, so the fragment keeps the values its onCreate takes from
    // its arguments.
    if (state == null) {
      return;
    }
    target.mCurrentLumaIndex = bundleHelper.getInt(state, "mCurrentLumaIndex");
    target.mLoading = bundleHelper.getBoolean(state, "mLoading");
    // An empty or absent string is how the fragment signals that no HTTP status was recorded for
    // the error log.
    target.mResponseCode = bundleHelper.getString(state, "mResponseCode");
    target.mNetworkRequestRunning = bundleHelper.getBoolean(state, "mNetworkRequestRunning");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putInt(state, "mCurrentLumaIndex", target.mCurrentLumaIndex);
    bundleHelper.putBoolean(state, "mLoading", target.mLoading);
    bundleHelper.putString(state, "mResponseCode", target.mResponseCode);
    bundleHelper.putBoolean(state, "mNetworkRequestRunning", target.mNetworkRequestRunning);
  }
}
