/*
 * Carries the fragment's mNetwork across recreation by writing it into the instance-state Bundle
 * as a Parcelable on save and reading it back on restore. The superclass injector handles any
 * inherited state.
 */
package com.welnevo.android.controller.settings.wifi.dialogs;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.Network;

import java.util.HashMap;
import java.util.Map;

public class NetworkNameEditDialogFragment$$Icepick<T extends NetworkNameEditDialogFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.welnevo.android.controller.settings.wifi.dialogs.NetworkNameEditDialogFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so mNetwork and any inherited state keep their
    // current values.
    if (state == null) {
        return;
    }
    target.mNetwork = (Network) H.getParcelable(state, "mNetwork");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mNetwork", target.mNetwork);
  }
}
