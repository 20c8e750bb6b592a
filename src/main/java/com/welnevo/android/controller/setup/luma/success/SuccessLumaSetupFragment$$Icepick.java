/*
 * Saves and restores the room name and last-device flag of the success fragment to and from a
 * Bundle. The helper is built with a prefix taken from this class's name and an empty bundler map.
 * restore does nothing for a null bundle and reads its own fields before calling super, while save
 * calls super first.
 */
package com.welnevo.android.controller.setup.luma.success;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class SuccessLumaSetupFragment$$Icepick<T extends SuccessLumaSetupFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final Injector.Helper bundleHelper = new Injector.Helper(SuccessLumaSetupFragment$$Icepick.class.getName() + ".", BUNDLERS);

  @Override public void restore(T target, Bundle bundle) {
    if (bundle == null) return;
    // A missing key leaves the field at whatever the helper returns for an absent value, which
    // replaces the field's current value.
    target.mRoomName = bundleHelper.getString(bundle, "mRoomName");
    target.mIsLast = bundleHelper.getBoolean(bundle, "mIsLast");
    super.restore(target, bundle);
  }

  @Override public void save(T target, Bundle bundle) {
    super.save(target, bundle);
    bundleHelper.putString(bundle,"mRoomName", target.mRoomName);
    bundleHelper.putBoolean(bundle,"mIsLast", target.mIsLast);
  }
}
