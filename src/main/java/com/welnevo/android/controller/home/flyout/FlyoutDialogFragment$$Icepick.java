/*
 * Copies the fragment's mNetwork field into a Bundle and back under the key "mNetwork" through
 * Icepick's helper, so the network survives the fragment being recreated.
 */
package com.welnevo.android.controller.home.flyout;

import icepick.Bundler;
import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.Network;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class FlyoutDialogFragment$$Icepick<T extends FlyoutDialogFragment> extends Injector.Object<T> {
  private static final Map<java.lang.String, Bundler<?>> BUNDLERS = new HashMap<java.lang.String, Bundler<?>>();
  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.home.flyout.FlyoutDialogFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so mNetwork is left untouched.
    if (state == null) {
      return;
    }
    target.mNetwork = (Network)bundleHelper.getParcelable(state, "mNetwork");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    // Superclass entries are written first, then this class's own field.
    super.save(target, state);
    bundleHelper.putParcelable(state, "mNetwork", target.mNetwork);
  }
}
