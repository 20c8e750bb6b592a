/*
 * Saves the fragment's mAlert field into a Bundle under the key "mAlert" and restores it from
 * there, chaining to the parent injector in a fixed order: restore sets the field before calling
 * super, and save calls super before writing.
 */
package com.welnevo.android.controller.home.security.detail.info;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.alerts.Alert;

import java.util.HashMap;
import java.util.Map;

public class SecurityAlertDetailInfoFragment$$Icepick<T extends SecurityAlertDetailInfoFragment> extends Injector.Object<T> {
  private static final Map<String, Object<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.welnevo.android.controller.home.security.detail.info.SecurityAlertDetailInfoFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so restore returns without touching mAlert or calling
    // super.
    if (state == null) {
      return;
    }
    target.mAlert = (Alert) HELPER.getParcelable(state, "mAlert");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putParcelable(state, "mAlert", target.mAlert);
  }

}
