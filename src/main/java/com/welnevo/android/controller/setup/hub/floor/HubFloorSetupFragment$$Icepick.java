/*
 * Saves the fragment's mFloor string into a Bundle and reads it back under the key "mFloor", so
 * the chosen floor survives recreation. The Injector.Helper is handed a key prefix and an empty
 * bundler map.
 */
package com.welnevo.android.controller.setup.hub.floor;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class HubFloorSetupFragment$$Icepick<T extends HubFloorSetupFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper
      = new Injector.Helper("com.welnevo.android.controller.setup.hub.floor.HubFloorSetupFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so mFloor and the parent's state stay as they
    // are.
    if (state == null) return;
    target.mFloor = helper.getString(state, "mFloor");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent's fields are written before mFloor, which is the reverse of the order used in
    // restore.
    super.save(target, state);
    helper.putString(state, "mFloor", target.mFloor);
  }
}
