/*
 * Saves the fragment's mAccount field into a Bundle under "mAccount" and restores it from there;
 * restore returns early on a null Bundle and sets the field before calling super, while save
 * writes after super.
 */
package com.welnevo.android.controller.home.security.mode;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.Account;

import java.util.HashMap;
import java.util.Map;

public class SecurityModeFragment$$Icepick<T extends SecurityModeFragment> extends Injector.Object<T> {
  private static final Map<String, Object<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.welnevo.android.controller.home.security.mode.SecurityModeFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // The field is assigned directly from outside the fragment class, so it must stay non-private.
    target.mAccount = (Account) HELPER.getParcelable(state, "mAccount");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putParcelable(state, "mAccount", target.mAccount);
  }

}
