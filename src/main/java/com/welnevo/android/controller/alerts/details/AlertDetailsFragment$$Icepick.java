/*
 * Copies the fragment's mAlert into a Bundle when state is saved and reads it back into the
 * fragment when state is restored, using the key "mAlert".
 */
package com.welnevo.android.controller.alerts.details;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.alerts.Alert;

import java.util.HashMap;
import java.util.Map;

public class AlertDetailsFragment$$Icepick<T extends AlertDetailsFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER
      = new Injector.Helper("com.welnevo.android.controller.alerts.details.AlertDetailsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle bundle) {
    // A null bundle means there is no saved state, so mAlert is left as it is.
    if (bundle == null) return;
    target.mAlert = (Alert) HELPER.getParcelable(bundle, "mAlert");
    super.restore(target, bundle);
  }

  @Override public void save(T target, Bundle bundle) {
    // The superclass state is written first, and then mAlert is added to the same bundle.
    super.save(target, bundle);
    HELPER.putParcelable(bundle, "mAlert", target.mAlert);
  }
}
