package com.welnevo.android.controller.setup.luma.error.nowan;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores the three page fields, so the NoWan screen survives recreation without
 * reloading its HTML.
 */
public class LumaSetupErrorNoWanFragment$$Icepick<T extends LumaSetupErrorNoWanFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final b_2.a_2 bundleHelper = new b_2.a_2("com.welnevo.android.controller.setup.luma.error.nowan.LumaSetupErrorNoWanFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // With no saved state, the target's fields are left as they are.
    if (state == null) return;
    target.mIsLumaScreen = bundleHelper.a(state, "mIsLumaScreen");
    target.mLumaDescription = bundleHelper.e(state, "mLumaDescription");
    target.mModemDescription = bundleHelper.e(state, "mModemDescription");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    // Keys must match the ones read in restore. Renaming a field means changing both places.
    bundleHelper.a(state, "mIsLumaScreen", target.mIsLumaScreen);
    bundleHelper.a(state, "mLumaDescription", target.mLumaDescription);
    bundleHelper.a(state, "mModemDescription", target.mModemDescription);
  }
}
