/*
 * Writes the query fragment's mDevice into a saved-state Bundle and reads it back, chaining to the
 * parent class's save and restore for inherited fields.
 */
package com.welnevo.android.controller.devices.forget.query;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.devices.Device;

import java.util.HashMap;
import java.util.Map;

public class QueryForgetDeviceFragment$$Icepick<T extends com.welnevo.android.controller.devices.forget.query.QueryForgetDeviceFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();

  private static final Injector.Helper HELPER = new Injector.Helper("com.welnevo.android.controller.devices.forget.query.QueryForgetDeviceFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null Bundle means there is nothing to restore, so mDevice keeps its current value and the
    // parent restore is skipped as well.
    if (state == null) {
      return;
    }
    target.mDevice = (Device) HELPER.getParcelable(state, "mDevice");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putParcelable(state, "mDevice", target.mDevice);
  }
}
