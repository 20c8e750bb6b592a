/*
 * Saves and restores the fragment's mDescription text in an Android Bundle through the Icepick
 * helper, so the loaded description survives re-creation without being loaded again.
 */
package com.welnevo.android.controller.setup.luma.error.noluma;

import icepick.Bundler;
import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class LumaSetupErrorNoLumaFoundFragment$$Icepick<T extends LumaSetupErrorNoLumaFoundFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper helper =
      new Injector.Helper("com.welnevo.android.controller.setup.luma.error.noluma.LumaSetupErrorNoLumaFoundFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the fields are left untouched and the
    // superclass restore is skipped as well.
    if (state == null) {
      return;
    }
    target.mDescription = helper.getCharSequence(state, "mDescription");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putCharSequence(state, "mDescription", target.mDescription);
  }
}
