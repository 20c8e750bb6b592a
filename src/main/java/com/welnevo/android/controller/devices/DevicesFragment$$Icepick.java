/*
 * Saves and restores DevicesFragment's blocked-section flag in the instance-state Bundle under the
 * key "mShowBlockedDevices", using Icepick's Injector helper. Save writes the flag after the
 * parent class's state, and restore reads it back before handing on to the parent.
 */
package com.welnevo.android.controller.devices;

import icepick.Injector;

import android.os.Bundle;

public class DevicesFragment$$Icepick<T extends com.welnevo.android.controller.devices.DevicesFragment> extends Injector.Object<T> {
  private static final java.util.Map<String, Object> BUNDLERS = new java.util.HashMap<String, Object>();
  private static final Injector.Helper bundler = new Injector.Helper("com.welnevo.android.controller.devices.DevicesFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the flag is left as it is.
    if (state == null) {
      return;
    }
    target.mShowBlockedDevices = bundler.getBoolean(state, "mShowBlockedDevices");;
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundler.putBoolean(state, "mShowBlockedDevices", target.mShowBlockedDevices);;
  }
}
