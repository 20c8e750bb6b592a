/*
 * Saves and restores the fragment's edited user through a Bundle, as a Parcelable under the key
 * "mUser". Both directions chain to the superclass injector, so inherited saved fields travel with
 * it. Restore returns early on a null bundle, which is what a first creation passes.
 */
package com.welnevo.android.controller.users.details.restrictions.policy;

import icepick.Injector;

import android.os.Bundle;
import android.os.Parcelable;

import com.welnevo.android.model.domain.User;

import java.util.HashMap;
import java.util.Map;

public class PolicyRestrictionsDetailsUserFragment$$Icepick<T extends PolicyRestrictionsDetailsUserFragment>
    extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new java.util.HashMap<String, Object>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.welnevo.android.controller.users.details.restrictions.policy.PolicyRestrictionsDetailsUserFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mUser = (User) HELPER.getParcelable(state, "mUser");
    super.restore((T) target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save((T) target, state);
    HELPER.putParcelable(state, "mUser", (Parcelable) target.mUser);
  }
}
