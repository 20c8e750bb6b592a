/*
 * Uses Icepick to save and restore the fragment's @State description in the instance-state bundle.
 * save lets the superclass write its fields first and then stores mDescription. restore does
 * nothing for a null bundle; otherwise it reads mDescription back and then lets the superclass
 * restore its fields.
 */
package com.welnevo.android.controller.setup.luma.error.lumafaraway;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class LumaSetupErrorLumaFarAwayFragment$$Icepick<T extends LumaSetupErrorLumaFarAwayFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  /**
   * Bundle keys are prefixed with this class's name, so they stay apart from other classes' keys.
   */
  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.setup.luma.error.lumafaraway.LumaSetupErrorLumaFarAwayFragment$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mDescription = bundleHelper.getCharSequence(state, "mDescription");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);

    bundleHelper.putCharSequence(state, "mDescription", target.mDescription);
  }
}
