/*
 * Saves the fragment's device into an instance-state bundle and reads it back on restore. HELPER
 * is built from this class's name plus a dot and the shared bundler map, and it handles the
 * parcelable under the key "mDevice".
 */
package com.welnevo.android.controller.devices.prioritize.remove;

import icepick.Bundler;
import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.devices.Device;

import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
public class DevicePriorityRemoveQueryFragment$$Icepick<T extends DevicePriorityRemoveQueryFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper(DevicePriorityRemoveQueryFragment$$Icepick.class.getName() + ".", BUNDLERS);

  @Override
  public void restore(T target, Bundle bundle) {
    // With no bundle there is nothing to read, so the device and the parent's restore are both
    // skipped.
    if (bundle == null) return;
    target.mDevice = (Device) HELPER.getParcelable(bundle, "mDevice");
    super.restore(target, bundle);
  }

  @Override
  public void save(T target, Bundle bundle) {
    super.save(target, bundle);
    // The parent's fields are written first, and then the device.
    HELPER.putParcelable(bundle, "mDevice", target.mDevice);
  }
}
