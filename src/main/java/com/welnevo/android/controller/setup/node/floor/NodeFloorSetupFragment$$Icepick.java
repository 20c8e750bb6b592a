/*
 * Saves and restores the floor fragment's mFloor string through a Bundle. The values are written
 * and read with a shared helper that is built with this class's name.
 */
package com.welnevo.android.controller.setup.node.floor;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class NodeFloorSetupFragment$$Icepick<T extends com.welnevo.android.controller.setup.node.floor.NodeFloorSetupFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final Injector.Helper bundlers = new Injector.Helper("com.welnevo.android.controller.setup.node.floor.NodeFloorSetupFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle bundle) {
    // A null bundle means there is no saved state, so mFloor and any base-class state are left as
    // they are.
    if (bundle == null) {
      return;
    }
    // The fragment's own field is restored before the base class's fields, and save runs in the
    // opposite order.
    target.mFloor = bundlers.getString(bundle, "mFloor");
    super.restore(target, bundle);
  }

  @Override public void save(T target, Bundle bundle) {
    super.save(target, bundle);
    bundlers.putString(bundle, "mFloor", target.mFloor);

  }
}
