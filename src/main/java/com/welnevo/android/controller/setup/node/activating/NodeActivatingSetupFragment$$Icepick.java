/*
 * Saves and restores the fragment's luma index, timeout and last response code in its state
 * Bundle, so a recreated fragment resumes with the same values. bundleHelper reads and writes each
 * field under the field's own name. save writes superclass state first, and restore fills these
 * fields before handing off to the superclass.
 */
package com.welnevo.android.controller.setup.node.activating;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class NodeActivatingSetupFragment$$Icepick<T extends NodeActivatingSetupFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.setup.node.activating.NodeActivatingSetupFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep whatever they already hold.
    if (state == null) {
      return;
    }
    target.mCurrentLumaIndex = bundleHelper.getInt(state, "mCurrentLumaIndex");
    target.mTimeout = bundleHelper.getLong(state, "mTimeout");
    target.mResponseCode = bundleHelper.getString(state, "mResponseCode");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putInt(state, "mCurrentLumaIndex", target.mCurrentLumaIndex);
    bundleHelper.putLong(state, "mTimeout", target.mTimeout);
    bundleHelper.putString(state, "mResponseCode", target.mResponseCode);
  }
}
