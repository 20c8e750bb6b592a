/*
 * Saves and restores the fragment's mNetwork field as a Parcelable in an Android Bundle under the
 * key mNetwork. On restore, the field is set before the superclass runs. On save, the superclass
 * runs first.
 */
package com.welnevo.android.controller.settings.account.defaults.prioritize;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PrioritizeDefaultFragment$$Icepick<T extends PrioritizeDefaultFragment> extends Injector.Object<T> {
private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.settings.account.defaults.prioritize.PrioritizeDefaultFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T object, Bundle bundle) {
    // With no saved state there is nothing to read, so mNetwork keeps whatever value the fragment
    // already holds.
    if (bundle == null) return;
    object.mNetwork = (com.welnevo.android.model.domain.Network) bundleHelper.getParcelable(bundle, "mNetwork");
    super.restore(object, bundle);
  }

  @Override public void save(T object, Bundle bundle) {
    super.save(object, bundle);
    bundleHelper.putParcelable(bundle, "mNetwork", object.mNetwork);
  }
}
