/*
 * Copies the fragment's mIpAddress field into a saved-state Bundle and reads it back on restore,
 * storing it as a string under the key "mIpAddress" through a shared Injector.Helper.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dns.dialog;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores the dialog's ip address in a bundle.
 */
public class CustomDnsIpEditDialogFragment$$Icepick<T extends CustomDnsIpEditDialogFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.settings.wifi.advanced.dns.dialog.CustomDnsIpEditDialogFragment$$Icepick.", BUNDLERS);

  /**
   * A null state means nothing was saved, so the field keeps its current value and the superclass
   * restore is skipped as well.
   */
  @Override public void restore(T target, Bundle state) {
    if (state != null) {
      target.mIpAddress = bundleHelper.getString(state, "mIpAddress");
      super.restore(target, state);
    }
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putString(state, "mIpAddress", target.mIpAddress);
  }
}
