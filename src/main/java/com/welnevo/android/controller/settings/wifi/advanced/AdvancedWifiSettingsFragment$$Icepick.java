package com.welnevo.android.controller.settings.wifi.advanced;

import a.b_2;

import android.os.Bundle;

import com.welnevo.android.model.domain.Network;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores the fragment's mNetwork across recreation under the key "mNetwork".
 */
public class AdvancedWifiSettingsFragment$$Icepick<T extends AdvancedWifiSettingsFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final b_2.a_2 bundler = new b_2.a_2("com.welnevo.android.controller.settings.wifi.advanced.AdvancedWifiSettingsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state nothing is restored. onCreate then loads the network from DataManager.
    if (state == null) {
      return;
    }
    target.mNetwork = (Network) bundler.f(state, "mNetwork");
    super.restore(target,state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundler.a(state, "mNetwork", target.mNetwork);
  }
}
