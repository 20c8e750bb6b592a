package com.welnevo.android.controller.settings.account.defaults.pause;

import a.b_2;

import android.os.Bundle;

import com.welnevo.android.model.domain.Network;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores PauseDefaultFragment.mNetwork in the state Bundle under the key "mNetwork" and reads it
 * back.
 */
public class PauseDefaultFragment$$Icepick<T extends PauseDefaultFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final b_2.a_2 BUNDLE_HELPER = new b_2.a_2("com.welnevo.android.controller.settings.account.defaults.pause.PauseDefaultFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null state leaves mNetwork unchanged and also skips super.restore.
    if (state == null) {
      return;
    }

    target.mNetwork = (Network) BUNDLE_HELPER.f(state, "mNetwork");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    BUNDLE_HELPER.a(state, "mNetwork", target.mNetwork);
  }
}
