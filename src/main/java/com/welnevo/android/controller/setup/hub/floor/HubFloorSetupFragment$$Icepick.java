package com.welnevo.android.controller.setup.hub.floor;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class HubFloorSetupFragment$$Icepick<T extends HubFloorSetupFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final b_2.a_2 helper
      = new b_2.a_2("com.welnevo.android.controller.setup.hub.floor.HubFloorSetupFragment$$Icepick.", BUNDLERS);

  /**
   * A null bundle leaves mFloor untouched. The key "mFloor" must match the one used in save.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mFloor = helper.d(state, "mFloor");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.a(state, "mFloor", target.mFloor);
  }
}
