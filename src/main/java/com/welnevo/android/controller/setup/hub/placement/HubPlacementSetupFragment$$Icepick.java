/*
 * Saves and restores the placement fragment's loading flag, home and hub location through a
 * Bundle, each under a key equal to its field name. Home and HomeLocation are stored as
 * Parcelables and cast back on restore. A null bundle leaves all three fields untouched.
 */
package com.welnevo.android.controller.setup.hub.placement;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.domain.home.HomeLocation;

import java.util.HashMap;
import java.util.Map;

public class HubPlacementSetupFragment$$Icepick<T extends HubPlacementSetupFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final Injector.Helper H = new Injector.Helper("com.welnevo.android.controller.setup.hub.placement.HubPlacementSetupFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mLoading = H.getBoolean(state, "mLoading");
    target.mHome = (Home) H.getParcelable(state, "mHome");
    target.mHomeLocation = (HomeLocation) H.getParcelable(state, "mHomeLocation");
    // The superclass state is restored after this class's fields, and in save it is written before
    // them.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "mLoading", target.mLoading);
    H.putParcelable(state, "mHome", target.mHome);
    H.putParcelable(state, "mHomeLocation", target.mHomeLocation);
  }
}
