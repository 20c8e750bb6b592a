/*
 * Saves the fragment's PortForward as a parcelable and its edit-mode flag as a boolean in a
 * Bundle, and restores both. A null Bundle on restore is ignored; parent state is saved first and
 * restored last.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.wifi.PortForward;

import java.util.HashMap;
import java.util.Map;

public class StaticDhcpPortForwardFragment$$Icepick<T extends StaticDhcpPortForwardFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.StaticDhcpPortForwardFragment$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mPortForward = (PortForward) HELPER.getParcelable(state, "mPortForward");
    // The flag is restored, not recomputed, because onCreate derives it only when there is no
    // saved state.
    target.mIsEditMode = HELPER.getBoolean(state, "mIsEditMode");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putParcelable(state, "mPortForward", target.mPortForward);
    HELPER.putBoolean(state, "mIsEditMode", target.mIsEditMode);
  }
}
