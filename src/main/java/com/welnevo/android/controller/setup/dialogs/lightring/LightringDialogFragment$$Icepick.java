package com.welnevo.android.controller.setup.dialogs.lightring;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores mPageSelected across state loss.
 */
public class LightringDialogFragment$$Icepick<T extends LightringDialogFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
private static final b_2.a_2 helper = new b_2.a_2("com.welnevo.android.controller.setup.dialogs.lightring.LightringDialogFragment$$Icepick.", BUNDLERS);
  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means a fresh start, so mPageSelected keeps its default of 0, the blue page.
    if (state == null) return;
    target.mPageSelected = helper.b(state, "mPageSelected");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    // The superclass state is written first, and restore reads the same key.
    super.save(target, state);
    helper.a(state, "mPageSelected", target.mPageSelected);
  }
}
