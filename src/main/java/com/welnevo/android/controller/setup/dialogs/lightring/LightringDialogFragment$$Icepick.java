/*
 * Saves and restores LightringDialogFragment's selected page index through the state Bundle, using
 * Icepick's helper under a key prefixed with this class's name. Both methods chain to the
 * superclass, so any state kept by the parent is saved and restored as well.
 */
package com.welnevo.android.controller.setup.dialogs.lightring;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class LightringDialogFragment$$Icepick<T extends LightringDialogFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
private static final Injector.Helper helper = new Injector.Helper("com.welnevo.android.controller.setup.dialogs.lightring.LightringDialogFragment$$Icepick.", BUNDLERS);
  @Override
  public void restore(T target, Bundle state) {
    // On a fresh start there is no Bundle, so mPageSelected keeps its default of 0.
    if (state == null) return;
    target.mPageSelected = helper.getInt(state, "mPageSelected");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putInt(state, "mPageSelected", target.mPageSelected);
  }
}
