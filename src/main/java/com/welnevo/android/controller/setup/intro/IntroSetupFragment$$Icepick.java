package com.welnevo.android.controller.setup.intro;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class IntroSetupFragment$$Icepick<T extends IntroSetupFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<>();
  private static final b_2.a_2 helper = new b_2.a_2("com.welnevo.android.controller.setup.intro.IntroSetupFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves both fields unchanged.
    if (state == null) {
      return;
    }
    // The keys must match those written in save.
    target.mState = (com.welnevo.android.controller.setup.intro.IntroSetupState) helper.g(state, "mState");
    target.mDeviceNumber = helper.b(state, "mDeviceNumber");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Save writes the parent state first, while restore reads its own fields before the parent's.
    super.save(target, state);
    helper.a(state, "mState", target.mState);
    helper.a(state, "mDeviceNumber", target.mDeviceNumber);
  }
}
