/*
 * Saves and restores the fragment's mUser field in a Bundle under the key "mUser", using Icepick's
 * helper. The parent injector's state is saved before this field and restored after it.
 */
package com.welnevo.android.controller.users.details.devices.assign;

import icepick.Injector;

import android.os.Bundle;
import android.os.Parcelable;

import com.welnevo.android.model.domain.User;

import java.util.HashMap;
import java.util.Map;

public class AssignDevicesDetailsUserFragment$$Icepick<T extends AssignDevicesDetailsUserFragment> extends Injector.Object<T> {
  private static final Map BUNDLERS = new HashMap<>();

  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.users.details.devices.assign.AssignDevicesDetailsUserFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // With no saved state there is nothing to restore, and the parent restore is skipped as well.
    if (state == null) return;
    target.mUser = (User)bundleHelper.getParcelable(state, "mUser");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    // The cast requires the stored User to be Parcelable.
    bundleHelper.putParcelable(state, "mUser", (Parcelable) target.mUser);
  }
}
