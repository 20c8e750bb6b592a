/*
 * Saves and restores DebugFragment's five settings fields through an Android Bundle with Icepick,
 * so the debug screen keeps its choices when it is recreated.
 */
package com.welnevo.android.controller.debug;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class DebugFragment$$Icepick<T extends DebugFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final Injector.Helper H = new Injector.Helper("com.welnevo.android.controller.debug.DebugFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the target's fields and the superclass state
    // are left untouched.
    if(state == null) return;
    target.mServiceUuid = H.getString(state, "mServiceUuid");
    target.mServerUrl = H.getString(state, "mServerUrl");
    target.mResetPwdUrl = H.getString(state, "mResetPwdUrl");
    // Keys match the field names, and save must write the same keys for restore to find them.
    target.mSelectedPosition = H.getInt(state, "mSelectedPosition");
    target.mUpdated = H.getBoolean(state, "mUpdated");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mServiceUuid", target.mServiceUuid);
    H.putString(state, "mServerUrl", target.mServerUrl);
    H.putString(state, "mResetPwdUrl", target.mResetPwdUrl);
    H.putInt(state, "mSelectedPosition", target.mSelectedPosition);
    H.putBoolean(state, "mUpdated", target.mUpdated);
  }
}
