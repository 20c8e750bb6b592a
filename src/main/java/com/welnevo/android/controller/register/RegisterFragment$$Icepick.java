package com.welnevo.android.controller.register;

import a.b;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RegisterFragment$$Icepick<T extends RegisterFragment> extends b.b<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final b.a HELPER =
    new b.a("com.welnevo.android.controller.register.RegisterFragment$$Icepick.", BUNDLERS);

  /**
   * With a null bundle nothing is restored and the fields keep their current values.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // The keys must match the ones written in save().
    target.mLoading = HELPER.a(state, "mLoading");
    target.mEmail = HELPER.d(state, "mEmail");
    target.mPassword = HELPER.d(state, "mPassword");
    target.mPhone = HELPER.d(state, "mPhone");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The superclass state is written before this class's four fields.
    super.save(target, state);
    HELPER.a(state, "mLoading", target.mLoading);
    HELPER.a(state, "mEmail", target.mEmail);
    HELPER.a(state, "mPassword", target.mPassword);
    HELPER.a(state, "mPhone", target.mPhone);
  }
}
