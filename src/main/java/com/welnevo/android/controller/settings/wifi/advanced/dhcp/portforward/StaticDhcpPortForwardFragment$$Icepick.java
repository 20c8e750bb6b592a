package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward;

import a.b_2;

import android.os.Bundle;

import com.welnevo.android.model.domain.wifi.PortForward;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores mPortForward and mIsEditMode under keys matching the field names.
 */
public class StaticDhcpPortForwardFragment$$Icepick<T extends StaticDhcpPortForwardFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final b_2.a_2 HELPER = new b_2.a_2("com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.StaticDhcpPortForwardFragment$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // The cast requires the stored value to be a PortForward or null.
    target.mPortForward = (PortForward) HELPER.f(state, "mPortForward");
    target.mIsEditMode = HELPER.a(state, "mIsEditMode");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.a(state, "mPortForward", target.mPortForward);
    HELPER.a(state, "mIsEditMode", target.mIsEditMode);
  }
}
