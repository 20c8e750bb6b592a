/*
 * Copies the fragment's loading flag, email and password into a state Bundle on save, and back
 * onto the fragment on restore, using keys equal to the field names.
 */
package com.welnevo.android.controller.login;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class LoginFragment$$Icepick<T extends com.welnevo.android.controller.login.LoginFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.welnevo.android.controller.login.LoginFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep their current values.
    if (state == null) return;
    target.mLoading = HELPER.getBoolean(state, "mLoading");
    target.mEmail = HELPER.getString(state, "mEmail");
    target.mPassword = HELPER.getString(state, "mPassword");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Superclass state is written before these fields here, and restored after them in restore.
    super.save(target, state);
    HELPER.putBoolean(state, "mLoading", target.mLoading);
    HELPER.putString(state, "mEmail", target.mEmail);
    HELPER.putString(state, "mPassword", target.mPassword);
  }

}
