/*
 * Saves and restores the restrictions fragment's mUser field in a Bundle under the key "mUser",
 * and chains to the parent injector's save and restore.
 */
package com.welnevo.android.controller.users.details.restrictions;

import icepick.Injector;

import android.os.Bundle;
import android.os.Parcelable;

import com.welnevo.android.model.domain.User;

import java.util.HashMap;
import java.util.Map;

public class RestrictionsDetailsUserFragment$$Icepick<T extends RestrictionsDetailsUserFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();

  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.users.details.restrictions.RestrictionsDetailsUserFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so neither this field nor the parent's state is
    // restored.
    if (state == null) return;
    target.mUser = (User) bundleHelper.getParcelable(state, "mUser");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    // The cast needs the runtime User to be Parcelable; a null mUser is passed to the helper
    // unchanged.
    bundleHelper.putParcelable(state, "mUser", (Parcelable) target.mUser);
  }
}
