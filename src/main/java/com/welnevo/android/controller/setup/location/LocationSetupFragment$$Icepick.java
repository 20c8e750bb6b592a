/*
 * Writes the fragment's mLocationEnabled flag into a Bundle and reads it back, chaining to the
 * parent injector so that inherited state shares the same bundle. Keys are prefixed by the helper
 * built from the class-name string.
 */
package com.welnevo.android.controller.setup.location;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class LocationSetupFragment$$Icepick<T extends LocationSetupFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final Injector.Helper helper = new Injector.Helper("com.welnevo.android.controller.setup.location.LocationSetupFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the field keeps its current value and the parent
    // restore is skipped as well.
    if (state == null) return;
    target.mLocationEnabled = helper.getBoolean(state, "mLocationEnabled");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putBoolean(state, "mLocationEnabled", target.mLocationEnabled);
  }
}
