/*
 * Saves and restores the activity's selected page across state bundles. It writes the int under
 * key mPageSelected through a helper that holds a fixed class-name prefix and the shared bundler
 * map.
 */
package com.welnevo.android.controller.home;

import icepick.Bundler;
import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Icepick bundler for {@link com.welnevo.android.controller.home.HomeActivity}.
 */
public class HomeActivity$$Icepick
    <T extends HomeActivity>
    extends Injector.Object<T> {

  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper bundleHelper =
      new Injector.Helper("com.welnevo.android.controller.home.HomeActivity$$Icepick.", BUNDLERS);

  /**
   * A null bundle means there is no saved state, so the target keeps its current page.
   */
  @Override public void restore(T target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    target.mPageSelected = bundleHelper.getInt(bundle, "mPageSelected");
    super.restore(target, bundle);
  }

  @Override public void save(T target, Bundle bundle) {
    // The superclass state is written first and this class's field after it.
    super.save(target, bundle);
    bundleHelper.putInt(bundle, "mPageSelected", target.mPageSelected);
  }
}
