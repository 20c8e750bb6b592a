/*
 * Copies the DNS fragment's editable state into a Bundle and back, so the screen survives
 * recreation. save writes the network, both addresses and the four flags under keys equal to the
 * field names, and restore reads the same keys into the same fields. Both delegate to the
 * superclass, so the state of any parent type is handled too.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dns;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.Network;

import java.util.HashMap;
import java.util.Map;

public class AdvancedWifiSettingsDnsFragment$$Icepick<T extends AdvancedWifiSettingsDnsFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();

  /**
   * The helper gets a class-qualified key prefix and the BUNDLERS map, which nothing here fills,
   * so no custom bundlers take part.
   */
  private static final Injector.Helper HELPER = new Injector.Helper("com.welnevo.android.controller.settings.wifi.advanced.dns.AdvancedWifiSettingsDnsFragment$$Icepick.", BUNDLERS);
  private static final java.lang.String mCustomDnsEditedName = "mCustomDnsEdited";
  private static final java.lang.String mCustomDnsEnabledName = "mCustomDnsEnabled";
  private static final java.lang.String mCustomDnsSwitchToggledName = "mCustomDnsSwitchToggled";
  private static final java.lang.String mNetworkName = "mNetwork";
  private static final java.lang.String mPrimaryDnsEditedName = "mPrimaryDnsEdited";
  private static final java.lang.String mPrimaryDnsName = "mPrimaryDns";
  private static final java.lang.String mSecondaryDnsName = "mSecondaryDns";
  @Override public void restore(T target, Bundle state) {
    // A null bundle means a fresh start, so the fields keep their current values; restore must
    // read exactly the keys save writes, and a new saved fragment field must be added to both
    // methods.
    if (state == null) {
      return;
    }
    target.mNetwork = (Network) HELPER.getParcelable(state, mNetworkName);
    target.mPrimaryDnsEdited = HELPER.getBoolean(state, mPrimaryDnsEditedName);
    target.mPrimaryDns = HELPER.getString(state, mPrimaryDnsName);
    target.mSecondaryDns = HELPER.getString(state, mSecondaryDnsName);
    target.mCustomDnsEnabled = HELPER.getBoolean(state, mCustomDnsEnabledName);
    target.mCustomDnsEdited = HELPER.getBoolean(state, mCustomDnsEditedName);
    target.mCustomDnsSwitchToggled = HELPER.getBoolean(state, mCustomDnsSwitchToggledName);
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putParcelable(state, mNetworkName, target.mNetwork );
    HELPER.putBoolean(state, mPrimaryDnsEditedName, target.mPrimaryDnsEdited );
    HELPER.putString(state, mPrimaryDnsName, target.mPrimaryDns );
    HELPER.putString(state, mSecondaryDnsName, target.mSecondaryDns );
    HELPER.putBoolean(state, mCustomDnsEnabledName, target.mCustomDnsEnabled );
    HELPER.putBoolean(state, mCustomDnsEditedName, target.mCustomDnsEdited );
    HELPER.putBoolean(state, mCustomDnsSwitchToggledName, target.mCustomDnsSwitchToggled );
  }
}
