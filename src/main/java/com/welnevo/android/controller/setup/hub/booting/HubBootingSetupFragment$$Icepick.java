/*
 * Copies two fields of a HubBootingSetupFragment into an Android Bundle and back through Icepick's
 * helper; save and restore share the keys "mTimeout" and "mResponseCode", so renaming one side
 * alone breaks the round trip.
 */
package com.welnevo.android.controller.setup.hub.booting;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class HubBootingSetupFragment$$Icepick<T extends HubBootingSetupFragment> extends Injector.Object<T> {
  private static final Map BUNDLERS = new HashMap();
  private static final Injector.Helper bundleHelper
      = new Injector.Helper("com.welnevo.android.controller.setup.hub.booting.HubBootingSetupFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle returns early, so both fields keep their current values.
    if (state == null) {
      return;
    }
    target.mTimeout = bundleHelper.getLong(state, "mTimeout");
    target.mResponseCode = bundleHelper.getString(state, "mResponseCode");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putLong(state, "mTimeout", target.mTimeout);
    bundleHelper.putString(state, "mResponseCode", target.mResponseCode);
  }
}
