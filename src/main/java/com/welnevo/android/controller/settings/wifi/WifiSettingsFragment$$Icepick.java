/*
 * Saves WifiSettingsFragment's mNetwork as a Parcelable under the key "mNetwork" and reads it back
 * on restore. In both directions it chains to the superclass injector for inherited state.
 */
package com.welnevo.android.controller.settings.wifi;

import android.os.Bundle;

import com.welnevo.android.model.domain.Network;

import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class WifiSettingsFragment$$Icepick<T extends WifiSettingsFragment> extends Injector.Object<T> {
  private static final Map<String, Injector.Object<?>> BUNDLERS = new HashMap<String, Injector.Object<?>>();

  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.settings.wifi.WifiSettingsFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // With a null bundle nothing is restored, so mNetwork keeps whatever onCreate assigned.
    if (state != null) {
      target.mNetwork = (Network) bundleHelper.getParcelable(state, "mNetwork");
      super.restore(target, state);
    }
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putParcelable(state, "mNetwork", target.mNetwork);
  }
}
