/*
 * Saves and restores the query fragment's mAlert field in a state Bundle, passing the key "mAlert"
 * through a helper built with a class-name prefix.
 */
package com.welnevo.android.controller.alerts.details.device.query;

import android.os.Bundle;

import com.welnevo.android.model.domain.alerts.Alert;

import java.util.HashMap;
import java.util.Map;

import icepick.Bundler;
import icepick.Injector;

public class DeviceDetailDeviceAlertQueryFragment$$Icepick<T extends DeviceDetailDeviceAlertQueryFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.alerts.details.device.query.DeviceDetailDeviceAlertQueryFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle returns before super.restore, so parent state is not restored either.
    if(state == null) { return; }
    target.mAlert = (Alert) bundleHelper.getParcelable(state, "mAlert");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // Reads mAlert directly, so the field must stay non-private.
    bundleHelper.putParcelable(state, "mAlert", target.mAlert);
  }
}
