/*
 * Writes the fragment's two permission flags into a Bundle on save and reads them back on restore,
 * keyed by field name through Icepick's helper. Save and restore must therefore use the same keys.
 */
package com.welnevo.android.controller.setup.permissions;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import icepick.Bundler;
import icepick.Injector;

public class PermissionsSetupFragment$$Icepick<T extends PermissionsSetupFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.setup.permissions.PermissionsSetupFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the fields and the superclass state are left
    // untouched.
    if (state == null) {
      return;
    }
    target.mAskedForPermission = bundleHelper.getBoolean(state, "mAskedForPermission");
    target.mPermissionsGranted = bundleHelper.getBoolean(state, "mPermissionsGranted");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putBoolean(state, "mAskedForPermission", target.mAskedForPermission);
    bundleHelper.putBoolean(state, "mPermissionsGranted", target.mPermissionsGranted);
  }
}
