/*
 * Copies RegisterFragment's loading flag and its email, password and phone fields into a Bundle on
 * save, and back onto the fragment on restore, under keys equal to the field names. The superclass
 * runs first on save and last on restore.
 */
package com.welnevo.android.controller.register;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RegisterFragment$$Icepick<T extends RegisterFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER =
    new Injector.Helper("com.welnevo.android.controller.register.RegisterFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves every field untouched.
    if (state == null) {
      return;
    }
    target.mLoading = HELPER.getBoolean(state, "mLoading");
    target.mEmail = HELPER.getString(state, "mEmail");
    target.mPassword = HELPER.getString(state, "mPassword");
    target.mPhone = HELPER.getString(state, "mPhone");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putBoolean(state, "mLoading", target.mLoading);
    HELPER.putString(state, "mEmail", target.mEmail);
    HELPER.putString(state, "mPassword", target.mPassword);
    HELPER.putString(state, "mPhone", target.mPhone);
  }
}
