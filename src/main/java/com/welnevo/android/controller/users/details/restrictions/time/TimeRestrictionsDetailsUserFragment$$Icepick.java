/*
 * Saves and restores the fragment's mUser through a Bundle under the key "mUser", so the edited
 * user survives the fragment being recreated. save lets the parent injector write first, while
 * restore reads mUser before handing on to the parent. A null state restores nothing and leaves
 * mUser as it was.
 */
package com.welnevo.android.controller.users.details.restrictions.time;

import icepick.Injector;

import android.os.Bundle;
import android.os.Parcelable;

import com.welnevo.android.model.domain.User;

import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
public class TimeRestrictionsDetailsUserFragment$$Icepick<T extends TimeRestrictionsDetailsUserFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();

  private static final Injector.Helper bundleHelper =
      new Injector.Helper("com.welnevo.android.controller.users.details.restrictions.time.TimeRestrictionsDetailsUserFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mUser = (User) bundleHelper.getParcelable(state, "mUser");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putParcelable(state, "mUser", (Parcelable) target.mUser);
  }
}
