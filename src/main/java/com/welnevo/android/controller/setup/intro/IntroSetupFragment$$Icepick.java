/*
 * Saves and restores IntroSetupFragment's selected state and device count in a Bundle, so onCreate
 * can skip its defaults when it is given saved state.
 */
package com.welnevo.android.controller.setup.intro;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class IntroSetupFragment$$Icepick<T extends IntroSetupFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.welnevo.android.controller.setup.intro.IntroSetupFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved bundle nothing is restored, and the fields keep whatever the fragment set.
    if (state == null) {
      return;
    }
    target.mState = (com.welnevo.android.controller.setup.intro.IntroSetupState) helper.getSerializable(state, "mState");
    target.mDeviceNumber = helper.getInt(state, "mDeviceNumber");
    super.restore(target, state);
  }

  /**
   * Superclass state is written first, mirroring restore, which reads it last.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putSerializable(state, "mState", target.mState);
    helper.putInt(state, "mDeviceNumber", target.mDeviceNumber);
  }
}
