/*
 * Saves and restores DeviceTypeFragment's mDevice field through a Bundle with the Icepick helper,
 * whose key prefix is this class's qualified name. save writes the superclass state first and then
 * mDevice. restore does nothing on a null bundle; otherwise it reads mDevice back before letting
 * the superclass restore its own fields.
 */
package com.welnevo.android.controller.devices.type;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.devices.Device;

import java.util.HashMap;
import java.util.Map;

public class DeviceTypeFragment$$Icepick<T extends DeviceTypeFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper =
      new Injector.Helper("com.welnevo.android.controller.devices.type.DeviceTypeFragment$$Icepick.", BUNDLERS);

  @Override
  @SuppressWarnings("unchecked")
  public void restore(T target, Bundle state) {
    if (state != null) {
      target.mDevice = (Device) helper.getParcelable(state, "mDevice");

      super.restore(target, state);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void save(T target, Bundle state) {
    super.save(target, state);

    helper.putParcelable(state, "mDevice", target.mDevice);
  }
}
