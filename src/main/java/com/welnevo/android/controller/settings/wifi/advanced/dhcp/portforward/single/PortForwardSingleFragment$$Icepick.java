package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single;

import a.b_2;

import android.os.Bundle;

import com.welnevo.android.model.domain.wifi.PortForward;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores the fragment's state fields under keys named after the fields. Save and
 * restore must use the same key for each field.
 */
public class PortForwardSingleFragment$$Icepick<T extends PortForwardSingleFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final b_2.a_2 bundleHelper = new b_2.a_2("com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single.PortForwardSingleFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null state means a fresh start. Nothing is restored, so the fields keep what load or the
    // defaults gave them.
    if (state != null) {
      target.mPortForward = (PortForward) bundleHelper.f(state, "mPortForward");
      target.mDeviceName = bundleHelper.d(state, "mDeviceName");
      target.mLumaPort = bundleHelper.d(state, "mLumaPort");
      target.mDevicePort = bundleHelper.d(state, "mDevicePort");
      target.mUpdated = bundleHelper.a(state, "mUpdated");
      target.mIsEditMode = bundleHelper.a(state, "mIsEditMode");
      super.restore(target, state);
    }
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.a(state, "mPortForward", target.mPortForward);
    bundleHelper.a(state, "mDeviceName", target.mDeviceName);
    bundleHelper.a(state, "mLumaPort", target.mLumaPort);
    bundleHelper.a(state, "mDevicePort", target.mDevicePort);
    bundleHelper.a(state, "mUpdated", target.mUpdated);
    bundleHelper.a(state, "mIsEditMode", target.mIsEditMode);
  }
}
