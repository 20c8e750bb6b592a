/*
 * Saves the fragment's mDescription text into a Bundle and reads it back, so the loaded HTML
 * description survives recreation. save writes the parent's entries before this field. restore
 * reads this field before handing over to the parent.
 */
package com.welnevo.android.controller.setup.luma.error.nonetwork;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class LumaSetupErrorNoNetworkFragment$$Icepick<T extends LumaSetupErrorNoNetworkFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  /**
   * The helper gets this class's qualified name as its key base. BUNDLERS stays empty because the
   * only value stored is a plain CharSequence.
   */
  private static final Injector.Helper helper = new Injector.Helper("com.welnevo.android.controller.setup.luma.error.nonetwork.LumaSetupErrorNoNetworkFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the field and the parent's state are both left
    // untouched.
    if (state == null) return;
    target.mDescription = helper.getCharSequence(state, "mDescription");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putCharSequence(state, "mDescription", target.mDescription);
  }
}
