/*
 * Saves and restores the fragment's @State field mDescription to and from a Bundle for Icepick. It
 * chains to the superclass injector so inherited state is handled as well.
 */
package com.welnevo.android.controller.setup.dialogs.remediation.another;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AnotherRemediationDialogFragment$$Icepick<T extends AnotherRemediationDialogFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.setup.dialogs.remediation.another.AnotherRemediationDialogFragment$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    // A null bundle means a fresh start, so nothing is restored, not even superclass state.
    if (state == null) return;
    target.mDescription = bundleHelper.getCharSequence(state, "mDescription");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    // On save, superclass state is written first; on restore, this field is read before
    // delegating. Both directions use the same key.
    super.save(target, state);
    bundleHelper.putCharSequence(state, "mDescription", target.mDescription);
  }
}
