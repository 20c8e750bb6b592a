/*
 * Writes the fragment's mNetwork and mUser into a Bundle and reads them back, under the keys
 * "mNetwork" and "mUser", through an Injector.Helper built with this class's name as its prefix.
 * save lets the superclass write first and then adds both fields. restore returns early on a null
 * bundle; otherwise it reads both fields before the superclass restores its own.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime;

import icepick.Injector;

import android.os.Bundle;
import android.os.Parcelable;

import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.User;

import java.util.HashMap;
import java.util.Map;

public class BedtimeRestrictionsDetailsUserFragment$$Icepick<T extends BedtimeRestrictionsDetailsUserFragment>
    extends Injector.Object<T> {
  /**
   * No custom bundlers are registered, so the map stays empty.
   */
  private static final Map<String, java.lang.Object> BUNDLERS = new HashMap<>();
  private static final Injector.Helper bundleHelper = new Injector.Helper(
      "com.welnevo.android.controller.users.details.restrictions.bedtime.BedtimeRestrictionsDetailsUserFragment$$Icepick.",
      BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, and both fields keep their current values.
    if (state == null) return;
    target.mNetwork = ((Network) bundleHelper.getParcelable(state, "mNetwork"));
    target.mUser = ((User) bundleHelper.getParcelable(state, "mUser"));
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putParcelable(state, "mNetwork", target.mNetwork);
    bundleHelper.putParcelable(state, "mUser", (Parcelable) target.mUser);
  }
}
