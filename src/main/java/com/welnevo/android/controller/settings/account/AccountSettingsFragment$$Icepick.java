package com.welnevo.android.controller.settings.account;

import a.b_2;

import android.os.Bundle;

import com.welnevo.android.model.domain.Account;

import java.util.HashMap;
import java.util.Map;

public class AccountSettingsFragment$$Icepick<T extends AccountSettingsFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final b_2.a_2 bundleHelper = new b_2.a_2("com.welnevo.android.controller.settings.account.AccountSettingsFragment$$Icepick.", BUNDLERS);

  /**
   * A null bundle means nothing was saved, so mAccount keeps its current value.
   */
  @Override
  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // The key must match the one written in save.
    target.mAccount = (Account) bundleHelper.f(state, "mAccount");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.a(state, "mAccount", target.mAccount);
  }
}
