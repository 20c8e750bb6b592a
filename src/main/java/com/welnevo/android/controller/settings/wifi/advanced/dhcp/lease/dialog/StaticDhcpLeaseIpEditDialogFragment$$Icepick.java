/*
 * Saves the dialog's two string fields into a Bundle and restores them, each under a key prefixed
 * with this class's qualified name. A null Bundle on restore leaves the fields as they are; save
 * calls the parent first, restore calls it last.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease.dialog;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class StaticDhcpLeaseIpEditDialogFragment$$Icepick<T extends StaticDhcpLeaseIpEditDialogFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease.dialog.StaticDhcpLeaseIpEditDialogFragment$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mIpAddress = HELPER.getString(state, "mIpAddress");
    target.mLastOctet = HELPER.getString(state, "mLastOctet");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putString(state, "mIpAddress", target.mIpAddress);
    HELPER.putString(state, "mLastOctet", target.mLastOctet);
  }
}
