/*
 * Writes AccountSettingsFragment's mAccount into a Bundle as a Parcelable and reads it back
 * through Icepick's Injector helper, so the account survives saved-state round trips.
 */
package com.welnevo.android.controller.settings.account;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.Account;

import java.util.HashMap;
import java.util.Map;

public class AccountSettingsFragment$$Icepick<T extends AccountSettingsFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.settings.account.AccountSettingsFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state: mAccount is left unchanged and the parent
    // restore is skipped.
    if (state == null) {
      return;
    }
    target.mAccount = (Account) bundleHelper.getParcelable(state, "mAccount");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putParcelable(state, "mAccount", target.mAccount);
  }
}
