/*
 * Saves and restores WelcomeActivity's selected page number in a Bundle through Icepick's
 * Injector. The value is stored under the key mPageSelected, with the helper's class-name prefix.
 */
package com.welnevo.android.controller.welcome;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class WelcomeActivity$$Icepick<T extends WelcomeActivity> extends Injector.Object<T> {

  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final Injector.Helper helper = new Injector.Helper("com.welnevo.android.controller.welcome.WelcomeActivity$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so the field keeps its current value and the
    // superclass restore is skipped.
    if (state == null) return;
    target.mPageSelected = helper.getInt(state, "mPageSelected");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putInt(state, "mPageSelected", target.mPageSelected);
  }
}
