package com.welnevo.android.controller.setup.luma.success;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries mRoomName and mIsLast across recreation through the saved-state bundle.
 */
public class SuccessLumaSetupFragment$$Icepick<T extends SuccessLumaSetupFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final b_2.a_2 bundleHelper = new b_2.a_2(SuccessLumaSetupFragment$$Icepick.class.getName() + ".", BUNDLERS);

  @Override public void restore(T target, Bundle bundle) {
    // A null bundle means a fresh start, and the fields keep their current values.
    if (bundle == null) return;
    target.mRoomName = bundleHelper.d(bundle, "mRoomName");
    target.mIsLast = bundleHelper.a(bundle, "mIsLast");
    // This class's fields are restored before the superclass's, while on save the superclass
    // writes first.
    super.restore(target, bundle);
  }

  @Override public void save(T target, Bundle bundle) {
    super.save(target, bundle);
    bundleHelper.a(bundle,"mRoomName", target.mRoomName);
    bundleHelper.a(bundle,"mIsLast", target.mIsLast);
  }
}
