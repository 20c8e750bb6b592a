package com.welnevo.android.controller.setup.location;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores mLocationEnabled in the Bundle under the key "mLocationEnabled".
 */
public class LocationSetupFragment$$Icepick<T extends LocationSetupFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final b_2.a_2 helper = new b_2.a_2("com.welnevo.android.controller.setup.location.LocationSetupFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null Bundle leaves the field as it is.
    if (state == null) return;
    target.mLocationEnabled = helper.a(state, "mLocationEnabled");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    helper.a(state, "mLocationEnabled", target.mLocationEnabled);
  }
}
