/*
 * Saves and restores six fields of a port forward fragment to and from an Android Bundle, using
 * each field's name as its key. The parent injector runs first on save and last on restore.
 * Restore does nothing at all when no Bundle is given.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.wifi.PortForward;

import java.util.HashMap;
import java.util.Map;

public class PortForwardSingleFragment$$Icepick<T extends PortForwardSingleFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single.PortForwardSingleFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their current values and the
    // parent restore is skipped as well.
    if (state != null) {
      target.mPortForward = (PortForward) bundleHelper.getParcelable(state, "mPortForward");
      target.mDeviceName = bundleHelper.getString(state, "mDeviceName");
      target.mLumaPort = bundleHelper.getString(state, "mLumaPort");
      target.mDevicePort = bundleHelper.getString(state, "mDevicePort");
      target.mUpdated = bundleHelper.getBoolean(state, "mUpdated");
      target.mIsEditMode = bundleHelper.getBoolean(state, "mIsEditMode");
      super.restore(target, state);
    }
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    // Each key written here must stay identical to the key read for the same field in restore.
    bundleHelper.putParcelable(state, "mPortForward", target.mPortForward);
    bundleHelper.putString(state, "mDeviceName", target.mDeviceName);
    bundleHelper.putString(state, "mLumaPort", target.mLumaPort);
    bundleHelper.putString(state, "mDevicePort", target.mDevicePort);
    bundleHelper.putBoolean(state, "mUpdated", target.mUpdated);
    bundleHelper.putBoolean(state, "mIsEditMode", target.mIsEditMode);
  }
}
