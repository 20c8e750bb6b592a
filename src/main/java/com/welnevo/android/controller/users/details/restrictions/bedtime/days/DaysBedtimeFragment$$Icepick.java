/*
 * Saves and restores a DaysBedtimeFragment's mUser field through a Bundle under the key "mUser",
 * which both methods must share. Restore does nothing on a null bundle and sets the field before
 * the parent restore, while save writes it after the parent save. The cast requires User to be
 * Parcelable.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime.days;

import icepick.Injector;

import android.os.Bundle;
import android.os.Parcelable;

import com.welnevo.android.model.domain.User;

import java.util.HashMap;
import java.util.Map;

public class DaysBedtimeFragment$$Icepick<T extends DaysBedtimeFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.users.details.restrictions.bedtime.days.DaysBedtimeFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mUser = (User) bundleHelper.getParcelable(state, "mUser");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putParcelable(state, "mUser", (Parcelable) target.mUser);
  }
}
