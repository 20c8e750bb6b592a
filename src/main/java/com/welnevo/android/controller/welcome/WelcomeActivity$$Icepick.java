package com.welnevo.android.controller.welcome;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class WelcomeActivity$$Icepick<T extends WelcomeActivity> extends b_2.b_3<T> {

  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final b_2.a_2 helper = new b_2.a_2("com.welnevo.android.controller.welcome.WelcomeActivity$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // With no saved bundle, fields are left as they are.
    if (state == null) return;
    target.mPageSelected = helper.b(state, "mPageSelected");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    // Superclass state is written first, then this field under "mPageSelected", the key restore
    // reads.
    super.save(target, state);
    helper.a(state, "mPageSelected", target.mPageSelected);
  }
}
