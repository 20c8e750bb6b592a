/*
 * Saves and restores the fragment's mUser field through a Bundle for Icepick. The user is stored
 * as a Parcelable under the key "mUser", through a helper built with this class's qualified name
 * and the shared BUNDLERS map. save lets the superclass injector write first and then adds the
 * user. restore reads the user first and then delegates upward.
 */
package com.welnevo.android.controller.users.details.devices;

import icepick.Injector;

import android.os.Bundle;
import android.os.Parcelable;

import com.welnevo.android.model.domain.User;

import java.util.HashMap;
import java.util.Map;

// Injector for DevicesDetailsUserFragment
public class DevicesDetailsUserFragment$$Icepick<T extends DevicesDetailsUserFragment> extends Injector.Object<T> {
  private static final Map BUNDLERS = new HashMap<>();
  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.users.details.devices.DevicesDetailsUserFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so mUser is left untouched and the superclass restore
    // is skipped too.
    if (state == null) {
      return;
    }
    target.mUser = (User) bundleHelper.getParcelable(state, "mUser");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    // The cast requires the runtime User object to implement Parcelable.
    bundleHelper.putParcelable(state, "mUser", (Parcelable) target.mUser);
  }
}
