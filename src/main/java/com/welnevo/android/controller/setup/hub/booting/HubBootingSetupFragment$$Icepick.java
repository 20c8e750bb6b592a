package com.welnevo.android.controller.setup.hub.booting;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class HubBootingSetupFragment$$Icepick<T extends HubBootingSetupFragment> extends b_2.b_3<T> {
  private static final Map BUNDLERS = new HashMap();
  private static final b_2.a_2 bundleHelper
      = new b_2.a_2("com.welnevo.android.controller.setup.hub.booting.HubBootingSetupFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep their current values and the
    // parent restore is skipped too.
    if (state == null) {
      return;
    }
    target.mTimeout = bundleHelper.c(state, "mTimeout");
    target.mResponseCode = bundleHelper.d(state, "mResponseCode");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Parent state is written before these fields. The key strings must match the ones read in
    // restore.
    super.save(target, state);
    bundleHelper.a(state, "mTimeout", target.mTimeout);
    bundleHelper.a(state, "mResponseCode", target.mResponseCode);
  }
}
