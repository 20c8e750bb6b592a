package com.welnevo.android.controller.debug;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores the fragment's fields under their names so they survive recreation. The
 * fields are protected, not private, because this class assigns them directly from the same
 * package.
 */
public class DebugFragment$$Icepick<T extends DebugFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final b_2.a_2 H = new b_2.a_2("com.welnevo.android.controller.debug.DebugFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves every field untouched.
    if(state == null) return;
    target.mServiceUuid = H.d(state, "mServiceUuid");
    target.mServerUrl = H.d(state, "mServerUrl");
    target.mResetPwdUrl = H.d(state, "mResetPwdUrl");
    target.mSelectedPosition = H.b(state, "mSelectedPosition");
    target.mUpdated = H.a(state, "mUpdated");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // The keys must match those read in restore().
    H.a(state, "mServiceUuid", target.mServiceUuid);
    H.a(state, "mServerUrl", target.mServerUrl);
    H.a(state, "mResetPwdUrl", target.mResetPwdUrl);
    H.a(state, "mSelectedPosition", target.mSelectedPosition);
    H.a(state, "mUpdated", target.mUpdated);
  }
}
