/*
 * Saves PauseDefaultFragment's mNetwork field into a Bundle as a Parcelable through Icepick's
 * Injector.Helper and restores it from there. restore returns early on a null bundle, so on a
 * first start the field keeps whatever the fragment set itself. Any state saved by the superclass
 * injector is handled by the super calls around these steps.
 */
package com.welnevo.android.controller.settings.account.defaults.pause;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.Network;

import java.util.HashMap;
import java.util.Map;

public class PauseDefaultFragment$$Icepick<T extends PauseDefaultFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final Injector.Helper BUNDLE_HELPER = new Injector.Helper("com.welnevo.android.controller.settings.account.defaults.pause.PauseDefaultFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, and mNetwork is left untouched.
    if (state == null) {
      return;
    }

    target.mNetwork = (Network) BUNDLE_HELPER.getParcelable(state, "mNetwork");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    BUNDLE_HELPER.putParcelable(state, "mNetwork", target.mNetwork);
  }
}
