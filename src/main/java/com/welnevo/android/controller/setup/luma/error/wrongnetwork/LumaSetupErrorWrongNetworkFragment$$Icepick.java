/*
 * Saves and restores the wrong network fragment's description text in a Bundle under the key
 * mDescription, chaining to the parent injector for inherited state.
 */
package com.welnevo.android.controller.setup.luma.error.wrongnetwork;

import icepick.Bundler;
import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class LumaSetupErrorWrongNetworkFragment$$Icepick<T extends com.welnevo.android.controller.setup.luma.error.wrongnetwork.LumaSetupErrorWrongNetworkFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.welnevo.android.controller.setup.luma.error.wrongnetwork.LumaSetupErrorWrongNetworkFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the field keeps its current value.
    if (state == null) {
      return;
    }
    target.mDescription = H.getCharSequence(state, "mDescription");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent's state is written first, then the description.
    super.save(target, state);
    H.putCharSequence(state, "mDescription", target.mDescription);
  }
}
