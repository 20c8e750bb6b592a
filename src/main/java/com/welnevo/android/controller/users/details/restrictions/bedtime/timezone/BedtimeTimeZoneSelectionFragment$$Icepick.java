/*
 * Writes mNetwork and mAlphabeticalSort of the selection fragment into a Bundle and reads them
 * back, so those two fields survive recreation. save stores the superclass state first, then the
 * parcelable network and the boolean. restore returns early on a null bundle and leaves the fields
 * untouched; otherwise it reads both keys before the superclass state.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime.timezone;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.Network;

import java.util.HashMap;
import java.util.Map;

public class BedtimeTimeZoneSelectionFragment$$Icepick<T extends BedtimeTimeZoneSelectionFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final Injector.Helper BUNDLE_HELPER = new Injector.Helper("com.welnevo.android.controller.users.details.restrictions.bedtime.timezone.BedtimeTimeZoneSelectionFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mNetwork = (Network) BUNDLE_HELPER.getParcelable( state, "mNetwork");
    target.mAlphabeticalSort = BUNDLE_HELPER.getBoolean( state, "mAlphabeticalSort");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    BUNDLE_HELPER.putParcelable( state, "mNetwork", target.mNetwork);
    BUNDLE_HELPER.putBoolean( state, "mAlphabeticalSort", target.mAlphabeticalSort);
  }
}
