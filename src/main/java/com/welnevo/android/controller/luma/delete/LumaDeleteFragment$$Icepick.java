/*
 * Saves and restores the fragment's mLuma field through a Bundle, storing it as a Parcelable under
 * the key "mLuma". The helper adds the class-name prefix to keys, so entries from other classes in
 * the same Bundle do not clash. save writes after the parent's state, and restore reads before it.
 */
package com.welnevo.android.controller.luma.delete;

import android.os.Bundle;

import com.welnevo.android.model.domain.luma.Luma;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// @formatter:off
public class LumaDeleteFragment$$Icepick<T extends com.welnevo.android.controller.luma.delete.LumaDeleteFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.luma.delete.LumaDeleteFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so mLuma is left untouched.
    if (state == null) return;
    target.mLuma = (Luma)bundleHelper.getParcelable(state, "mLuma");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putParcelable(state, "mLuma", target.mLuma);
  }
}
// @formatter:on
