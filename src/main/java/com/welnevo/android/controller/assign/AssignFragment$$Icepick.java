/*
 * Saves AssignFragment's mSelection into a Bundle and restores it, through an Injector.Helper
 * whose keys are prefixed with this class's name.
 */
package com.welnevo.android.controller.assign;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AssignFragment$$Icepick<T extends AssignFragment> extends Injector.Object<T> {
  private static final Map<String, Object<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper(AssignFragment$$Icepick.class.getName() + ".", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means no saved state, so the field keeps its current value.
    if (state == null) return;
    target.mSelection = H.getInt(state, "mSelection");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    // The parent saves first, then mSelection is written under its own key.
    H.putInt(state, "mSelection", target.mSelection);
  }
}
