package com.welnevo.android.controller.settings.wifi.advanced.dns;

import a.b_2;

import android.os.Bundle;

import com.welnevo.android.model.domain.Network;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves the fragment's state fields into the bundle and restores them, one key per field. A new
 * state field needs an entry in both restore and save.
 */
public class AdvancedWifiSettingsDnsFragment$$Icepick<T extends AdvancedWifiSettingsDnsFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();

  private static final b_2.a_2 HELPER = new b_2.a_2("com.welnevo.android.controller.settings.wifi.advanced.dns.AdvancedWifiSettingsDnsFragment$$Icepick.", BUNDLERS);
  private static final java.lang.String mCustomDnsEditedName = "mCustomDnsEdited";
  private static final java.lang.String mCustomDnsEnabledName = "mCustomDnsEnabled";
  private static final java.lang.String mCustomDnsSwitchToggledName = "mCustomDnsSwitchToggled";
  private static final java.lang.String mNetworkName = "mNetwork";
  private static final java.lang.String mPrimaryDnsEditedName = "mPrimaryDnsEdited";
  private static final java.lang.String mPrimaryDnsName = "mPrimaryDns";
  private static final java.lang.String mSecondaryDnsName = "mSecondaryDns";
  @Override public void restore(T target, Bundle state) {
    // Nothing was saved, so every field keeps its current value.
    if (state == null) {
      return;
    }
    // The restored values include the edit flags, so a save after recreation still shows the toast
    // for earlier edits.
    target.mNetwork = (Network) HELPER.f(state, mNetworkName);
    target.mPrimaryDnsEdited = HELPER.a(state, mPrimaryDnsEditedName);
    target.mPrimaryDns = HELPER.d(state, mPrimaryDnsName);
    target.mSecondaryDns = HELPER.d(state, mSecondaryDnsName);
    target.mCustomDnsEnabled = HELPER.a(state, mCustomDnsEnabledName);
    target.mCustomDnsEdited = HELPER.a(state, mCustomDnsEditedName);
    target.mCustomDnsSwitchToggled = HELPER.a(state, mCustomDnsSwitchToggledName);
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.a(state, mNetworkName, target.mNetwork );
    HELPER.a(state, mPrimaryDnsEditedName, target.mPrimaryDnsEdited );
    HELPER.a(state, mPrimaryDnsName, target.mPrimaryDns );
    HELPER.a(state, mSecondaryDnsName, target.mSecondaryDns );
    HELPER.a(state, mCustomDnsEnabledName, target.mCustomDnsEnabled );
    HELPER.a(state, mCustomDnsEditedName, target.mCustomDnsEdited );
    HELPER.a(state, mCustomDnsSwitchToggledName, target.mCustomDnsSwitchToggled );
  }
}
