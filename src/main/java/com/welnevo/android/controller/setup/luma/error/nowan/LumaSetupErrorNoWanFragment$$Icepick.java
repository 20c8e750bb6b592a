/*
 * Saves and restores the no-WAN fragment's three screen fields to and from a Bundle, keyed by
 * field name, so the current page and both descriptions survive recreation. save writes the
 * superclass state first and then the fields; restore sets the fields first and then the
 * superclass state.
 */
package com.welnevo.android.controller.setup.luma.error.nowan;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class LumaSetupErrorNoWanFragment$$Icepick<T extends LumaSetupErrorNoWanFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.setup.luma.error.nowan.LumaSetupErrorNoWanFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // Without a saved bundle nothing is read, and the fields keep their current values.
    if (state == null) return;
    target.mIsLumaScreen = bundleHelper.getBoolean(state, "mIsLumaScreen");
    target.mLumaDescription = bundleHelper.getCharSequence(state, "mLumaDescription");
    target.mModemDescription = bundleHelper.getCharSequence(state, "mModemDescription");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putBoolean(state, "mIsLumaScreen", target.mIsLumaScreen);
    bundleHelper.putCharSequence(state, "mLumaDescription", target.mLumaDescription);
    bundleHelper.putCharSequence(state, "mModemDescription", target.mModemDescription);
  }
}
