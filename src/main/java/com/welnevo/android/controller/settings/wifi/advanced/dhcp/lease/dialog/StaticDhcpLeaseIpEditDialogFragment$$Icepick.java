package com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease.dialog;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores mIpAddress and mLastOctet under keys matching the field names; renaming a
 * field changes its key.
 */
public class StaticDhcpLeaseIpEditDialogFragment$$Icepick<T extends StaticDhcpLeaseIpEditDialogFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final b_2.a_2 HELPER = new b_2.a_2("com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease.dialog.StaticDhcpLeaseIpEditDialogFragment$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    // A null state leaves every field untouched, including the superclass fields.
    if (state == null) {
      return;
    }
    target.mIpAddress = HELPER.d(state, "mIpAddress");
    target.mLastOctet = HELPER.d(state, "mLastOctet");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.a(state, "mIpAddress", target.mIpAddress);
    HELPER.a(state, "mLastOctet", target.mLastOctet);
  }
}
