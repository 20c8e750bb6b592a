package com.welnevo.android.controller.setup.network;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries mName and mPassword across recreation through the saved-state bundle.
 */
public class NetworkSetupFragment$$Icepick<T extends NetworkSetupFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final b_2.a_2 bundleHelper = new b_2.a_2(NetworkSetupFragment$$Icepick.class.getName() + ".", BUNDLERS);

  @Override public void restore(T target, Bundle bundle) {
    // A null bundle means a fresh start, and the fields keep their current values.
    if (bundle == null) return;
    target.mName = bundleHelper.d(bundle, "mName");
    target.mPassword = bundleHelper.d(bundle, "mPassword");
    super.restore(target, bundle);
  }

  @Override public void save(T target, Bundle bundle) {
    super.save(target, bundle);
    bundleHelper.a(bundle,"mName", target.mName);
    bundleHelper.a(bundle,"mPassword", target.mPassword);
  }
}
