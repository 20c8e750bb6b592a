package com.welnevo.android.controller.setup.node.floor;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores mFloor under the key "mFloor".
 */
public class NodeFloorSetupFragment$$Icepick<T extends com.welnevo.android.controller.setup.node.floor.NodeFloorSetupFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final b_2.a_2 bundlers = new b_2.a_2("com.welnevo.android.controller.setup.node.floor.NodeFloorSetupFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle bundle) {
    // A null bundle, as on first creation, leaves mFloor untouched.
    if (bundle == null) {
      return;
    }
    target.mFloor = bundlers.d(bundle, "mFloor");
    super.restore(target, bundle);
  }

  @Override public void save(T target, Bundle bundle) {
    super.save(target, bundle);
    // The base class state is saved before mFloor, the reverse of the order in restore().
    bundlers.a(bundle, "mFloor", target.mFloor);

  }
}
