/*
 * Copies the fragment's mNetwork field into a Bundle as a Parcelable under the key "mNetwork", and
 * reads it back from there. Saving calls the superclass injector first, and restoring calls it
 * last.
 */
package com.welnevo.android.controller.settings.wifi.advanced;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.Network;

import java.util.HashMap;
import java.util.Map;

public class AdvancedWifiSettingsFragment$$Icepick<T extends AdvancedWifiSettingsFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final Injector.Helper bundler = new Injector.Helper("com.welnevo.android.controller.settings.wifi.advanced.AdvancedWifiSettingsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so target fields are left untouched and the
    // superclass restore is skipped.
    if (state == null) {
      return;
    }
    target.mNetwork = (Network) bundler.getParcelable(state, "mNetwork");
    super.restore(target,state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundler.putParcelable(state, "mNetwork", target.mNetwork);
  }
}
