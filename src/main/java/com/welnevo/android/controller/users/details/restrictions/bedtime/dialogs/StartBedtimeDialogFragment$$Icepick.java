/*
 * Writes a StartBedtimeDialogFragment's mUser and mTime into a Bundle and reads them back through
 * Icepick's Injector.Helper, so the user and the edited start time survive recreation of the
 * fragment. The parent Injector.Object runs first on save and last on restore.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime.dialogs;

import icepick.Injector;

import android.os.Bundle;
import android.os.Parcelable;

import com.welnevo.android.model.domain.User;

import java.util.HashMap;
import java.util.Map;

public class StartBedtimeDialogFragment$$Icepick<T extends StartBedtimeDialogFragment> extends Injector.Object<T> {

  private static final Map BUNDLERS
      = new HashMap();

  private static final Injector.Helper helper
      = new Injector.Helper("com.welnevo.android.controller.users.details.restrictions.bedtime.dialogs.StartBedtimeDialogFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    if (state != null) {
      target.mUser = (User) helper.getParcelable(state, "mUser");
      target.mTime = helper.getString(state, "mTime");
      super.restore(target, state);
    }
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    // For a non-null user this cast succeeds only if User is Parcelable.
    helper.putParcelable(state, "mUser", (Parcelable) target.mUser);
    helper.putString(state, "mTime", target.mTime);
  }
}
