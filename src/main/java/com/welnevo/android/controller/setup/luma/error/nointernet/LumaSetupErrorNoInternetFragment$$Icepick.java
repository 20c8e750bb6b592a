/*
 * Saves and restores the fragment's mDescription field in a Bundle through an Icepick Injector
 * helper whose keys are prefixed with this class's name. save and restore handle the same
 * "mDescription" key, and each also calls the parent class's save or restore.
 */
package com.welnevo.android.controller.setup.luma.error.nointernet;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class LumaSetupErrorNoInternetFragment$$Icepick<T extends LumaSetupErrorNoInternetFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final Injector.Helper bundler = new Injector.Helper("com.welnevo.android.controller.setup.luma.error.nointernet.LumaSetupErrorNoInternetFragment$$Icepick.", BUNDLERS);

  /**
   * A null bundle restores nothing, so mDescription keeps its current value. Otherwise this
   * class's own field is set first, and then super.restore runs.
   */
  @Override public void restore(T target, Bundle state) {
    if (state != null) {
      target.mDescription = bundler.getCharSequence(state, "mDescription");
      super.restore(target, state);
    }
  }

  /**
   * Parent state is written first, then mDescription, which may be null, under the same key that
   * restore reads back.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundler.putCharSequence(state, "mDescription", target.mDescription);
  }
}
