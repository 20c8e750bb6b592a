/*
 * Writes the fragment's mLuma into a Bundle and reads it back through Icepick's helper, under the
 * key "mLuma" behind the helper's prefix. The superclass injector saves and restores inherited
 * state around this field.
 */
package com.welnevo.android.controller.luma.details;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.luma.Luma;

import java.util.HashMap;
import java.util.Map;

public class LumaDetailsFragment$$Icepick<T extends LumaDetailsFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.luma.details.LumaDetailsFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so mLuma keeps its current value.
    if (state == null) {
      return;
    }
    target.mLuma = (Luma) bundleHelper.getParcelable(state, "mLuma");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putParcelable(state, "mLuma", target.mLuma);
  }
}
