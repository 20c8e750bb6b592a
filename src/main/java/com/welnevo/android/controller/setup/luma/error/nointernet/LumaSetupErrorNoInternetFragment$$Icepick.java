package com.welnevo.android.controller.setup.luma.error.nointernet;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores the fragment's mDescription through a Bundle, on top of what the superclass
 * handles.
 */
public class LumaSetupErrorNoInternetFragment$$Icepick<T extends LumaSetupErrorNoInternetFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final b_2.a_2 bundler = new b_2.a_2("com.welnevo.android.controller.setup.luma.error.nointernet.LumaSetupErrorNoInternetFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves the target untouched, including the superclass part.
    if (state != null) {
      target.mDescription = bundler.e(state, "mDescription");
      super.restore(target, state);
    }
  }

  @Override public void save(T target, Bundle state) {
    // Superclass state is written first, while restore reads this field before calling super.
    super.save(target, state);
    bundler.a(state, "mDescription", target.mDescription);
  }
}
