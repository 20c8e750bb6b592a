package com.welnevo.android.controller.setup.success;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class SuccessSetupFragment$$Icepick<T extends SuccessSetupFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final b_2.a_2 HELPER = new b_2.a_2("com.welnevo.android.controller.setup.success.SuccessSetupFragment$$Icepick.", BUNDLERS);
  @Override public void restore(final T target, final Bundle state) {
    // A null bundle means a fresh start, so the field keeps its default.
    if (state == null) {
      return;
    }
    target.mPageSelected = HELPER.b(state, "mPageSelected");
    super.restore(target, state);
  }

  @Override public void save(final T target, final Bundle state) {
    super.save(target, state);
    // The key must match the one read in restore.
    HELPER.a(state, "mPageSelected", target.mPageSelected);
  }
}
