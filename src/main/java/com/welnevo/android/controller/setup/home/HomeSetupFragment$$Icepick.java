/*
 * Saves and restores HomeSetupFragment's floor number and home type in a Bundle, keyed by field
 * name through a helper built with this class's qualified name. When the bundle is null, restore
 * returns without touching the fields, so they keep their current values. save writes the
 * superclass state before its own fields, and restore reads the superclass state after them.
 */
package com.welnevo.android.controller.setup.home;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class HomeSetupFragment$$Icepick<T extends HomeSetupFragment> extends Injector.Object<T> {
  private static final Map BUNDLERS = new HashMap();
  private static final Injector.Helper bundleHelper =
      new Injector.Helper("com.welnevo.android.controller.setup.home.HomeSetupFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mFloorNumber = bundleHelper.getInt(state, "mFloorNumber");
    // The home type is stored as a Serializable, so it needs a cast back to HomeType on the way
    // out.
    target.mHomeType = (com.welnevo.android.model.domain.home.HomeType) bundleHelper.getSerializable(state, "mHomeType");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putInt(state, "mFloorNumber", target.mFloorNumber);
    bundleHelper.putSerializable(state, "mHomeType", target.mHomeType);
  }
}
