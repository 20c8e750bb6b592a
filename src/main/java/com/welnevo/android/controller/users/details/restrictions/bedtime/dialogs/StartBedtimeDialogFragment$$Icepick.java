package com.welnevo.android.controller.users.details.restrictions.bedtime.dialogs;

import a.b_2;

import android.os.Bundle;
import android.os.Parcelable;

import com.welnevo.android.model.domain.User;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes mUser and mTime to the fragment's Bundle and reads them back. The keys used in save and
 * restore must stay identical.
 */
public class StartBedtimeDialogFragment$$Icepick<T extends StartBedtimeDialogFragment> extends b_2.b_3<T> {

  private static final Map BUNDLERS
      = new HashMap();

  private static final b_2.a_2 helper
      = new b_2.a_2("com.welnevo.android.controller.users.details.restrictions.bedtime.dialogs.StartBedtimeDialogFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null Bundle leaves both fields untouched and skips the superclass restore.
    if (state != null) {
      target.mUser = (User) helper.f(state, "mUser");
      target.mTime = helper.d(state, "mTime");
      super.restore(target, state);
    }
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    // mUser must be a Parcelable for this cast to succeed.
    helper.a(state, "mUser", (Parcelable) target.mUser);
    helper.a(state, "mTime", target.mTime);
  }
}
