/*
 * Saves the success fragment's mPageSelected into a Bundle and reads it back. restore leaves the
 * field unchanged when no saved state is given.
 */
package com.welnevo.android.controller.setup.success;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class SuccessSetupFragment$$Icepick<T extends SuccessSetupFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.welnevo.android.controller.setup.success.SuccessSetupFragment$$Icepick.", BUNDLERS);
  @Override public void restore(final T target, final Bundle state) {
    if (state == null) {
      return;
    }
    // This class's field is restored before the superclass's fields, while save writes it after
    // them. Direct field access works only because mPageSelected is not private and this class
    // shares its package.
    target.mPageSelected = HELPER.getInt(state, "mPageSelected");
    super.restore(target, state);
  }

  @Override public void save(final T target, final Bundle state) {
    super.save(target, state);
    HELPER.putInt(state, "mPageSelected", target.mPageSelected);
  }
}
