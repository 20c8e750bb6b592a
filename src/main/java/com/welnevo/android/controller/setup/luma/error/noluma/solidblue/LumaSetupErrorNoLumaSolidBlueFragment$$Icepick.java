/*
 * Saves and restores the solid-blue fragment's mDescription text in a Bundle through the Icepick
 * helper, so the loaded HTML description survives re-creation.
 */
package com.welnevo.android.controller.setup.luma.error.noluma.solidblue;

import icepick.Bundler;
import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class LumaSetupErrorNoLumaSolidBlueFragment$$Icepick<T extends LumaSetupErrorNoLumaSolidBlueFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper helper =
      new Injector.Helper("com.welnevo.android.controller.setup.luma.error.noluma.solidblue.LumaSetupErrorNoLumaSolidBlueFragment$$Icepick.", BUNDLERS);

  /**
   * The field is restored before the superclass restore, and save writes it after the superclass
   * save. A null Bundle leaves everything untouched.
   */
  @Override public void restore(T target, Bundle state) {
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
