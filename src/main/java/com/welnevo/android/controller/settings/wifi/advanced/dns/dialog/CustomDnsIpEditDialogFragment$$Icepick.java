package com.welnevo.android.controller.settings.wifi.advanced.dns.dialog;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores the dialog's ip address in a bundle.
 */
public class CustomDnsIpEditDialogFragment$$Icepick<T extends CustomDnsIpEditDialogFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final b_2.a_2 bundleHelper = new b_2.a_2("com.welnevo.android.controller.settings.wifi.advanced.dns.dialog.CustomDnsIpEditDialogFragment$$Icepick.", BUNDLERS);

  /**
   * With a null bundle nothing is restored, and mIpAddress keeps whatever onCreate set.
   */
  @Override public void restore(T target, Bundle state) {
    if (state != null) {
      target.mIpAddress = bundleHelper.d(state, "mIpAddress");
      super.restore(target, state);
    }
  }

  /**
   * This writes under the same "mIpAddress" key that restore reads.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.a(state, "mIpAddress", target.mIpAddress);
  }
}
