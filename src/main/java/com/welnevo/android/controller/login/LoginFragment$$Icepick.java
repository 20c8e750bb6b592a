package com.welnevo.android.controller.login;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class LoginFragment$$Icepick<T extends com.welnevo.android.controller.login.LoginFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final b_2.a_2 HELPER = new b_2.a_2("com.welnevo.android.controller.login.LoginFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state the target's fields are left unchanged.
    if (state == null) return;
    // The keys are the field names and must match those written in save().
    target.mLoading = HELPER.a(state, "mLoading");
    target.mEmail = HELPER.d(state, "mEmail");
    target.mPassword = HELPER.d(state, "mPassword");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // On save the superclass state is written first; on restore the fields are read first and the
    // superclass last.
    super.save(target, state);
    HELPER.a(state, "mLoading", target.mLoading);
    HELPER.a(state, "mEmail", target.mEmail);
    HELPER.a(state, "mPassword", target.mPassword);
  }

}
