/*
 * Saves and restores the fragment's device across recreation, storing it as a Parcelable under the
 * key "mDevice" in the state Bundle. restore does nothing for a null Bundle, which leaves the
 * device the fragment took from its arguments; otherwise it writes the field and then calls the
 * parent.
 */
package com.welnevo.android.controller.devices.prioritize.grant;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.devices.Device;

import java.util.HashMap;
import java.util.Map;

public class DevicePriorityGrantQueryFragment$$Icepick<T extends DevicePriorityGrantQueryFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final Injector.Helper bundleHelper =
      new Injector.Helper("com.welnevo.android.controller.devices.prioritize.grant.DevicePriorityGrantQueryFragment$$Icepick.", BUNDLERS);

  @Override public void restore(final T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mDevice = (Device) bundleHelper.getParcelable(state, "mDevice");
    super.restore(target, state);
  }

  @Override public void save(final T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putParcelable(state, "mDevice", target.mDevice);
  }
}
