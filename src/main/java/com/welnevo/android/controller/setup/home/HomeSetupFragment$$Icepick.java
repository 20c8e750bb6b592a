package com.welnevo.android.controller.setup.home;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class HomeSetupFragment$$Icepick<T extends HomeSetupFragment> extends b_2.b_3<T> {
  private static final Map BUNDLERS = new HashMap();
  private static final b_2.a_2 bundleHelper =
      new b_2.a_2("com.welnevo.android.controller.setup.home.HomeSetupFragment$$Icepick.", BUNDLERS);

  /**
   * A null bundle leaves both fields untouched, so the defaults from onCreate stand.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // These keys must match the ones used in save; renaming a key loses the stored value.
    target.mFloorNumber = bundleHelper.b(state, "mFloorNumber");
    target.mHomeType = (com.welnevo.android.model.domain.home.HomeType) bundleHelper.g(state, "mHomeType");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.a(state, "mFloorNumber", target.mFloorNumber);
    bundleHelper.a(state, "mHomeType", target.mHomeType);
  }
}
