/*
 * Saves and restores the network name and password typed into the network setup fragment. Both
 * values go into the Bundle as strings through a helper built with this class's name as prefix.
 * restore returns early on a null bundle and reads the fields before calling super, while save
 * calls super before writing them.
 */
package com.welnevo.android.controller.setup.network;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class NetworkSetupFragment$$Icepick<T extends NetworkSetupFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final Injector.Helper bundleHelper = new Injector.Helper(NetworkSetupFragment$$Icepick.class.getName() + ".", BUNDLERS);

  @Override public void restore(T target, Bundle bundle) {
    if (bundle == null) return;
    target.mName = bundleHelper.getString(bundle, "mName");
    target.mPassword = bundleHelper.getString(bundle, "mPassword");
    super.restore(target, bundle);
  }

  @Override public void save(T target, Bundle bundle) {
    super.save(target, bundle);
    bundleHelper.putString(bundle,"mName", target.mName);
    bundleHelper.putString(bundle,"mPassword", target.mPassword);
  }
}
