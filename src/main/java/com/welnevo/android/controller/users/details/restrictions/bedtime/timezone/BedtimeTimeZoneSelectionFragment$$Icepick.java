package com.welnevo.android.controller.users.details.restrictions.bedtime.timezone;

import a.b_2;

import android.os.Bundle;

import com.welnevo.android.model.domain.Network;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores mNetwork and mAlphabeticalSort in the fragment's state Bundle, under keys
 * prefixed with this class name.
 */
public class BedtimeTimeZoneSelectionFragment$$Icepick<T extends BedtimeTimeZoneSelectionFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final b_2.a_2 BUNDLE_HELPER = new b_2.a_2("com.welnevo.android.controller.users.details.restrictions.bedtime.timezone.BedtimeTimeZoneSelectionFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null Bundle means a fresh start. The fields keep whatever onCreate assigned.
    if (state == null) {
      return;
    }
    target.mNetwork = (Network) BUNDLE_HELPER.f( state, "mNetwork");
    target.mAlphabeticalSort = BUNDLE_HELPER.a( state, "mAlphabeticalSort");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    BUNDLE_HELPER.a( state, "mNetwork", target.mNetwork);
    BUNDLE_HELPER.a( state, "mAlphabeticalSort", target.mAlphabeticalSort);
  }
}
