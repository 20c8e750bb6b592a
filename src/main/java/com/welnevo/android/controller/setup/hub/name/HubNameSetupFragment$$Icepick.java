package com.welnevo.android.controller.setup.hub.name;

import a.b_2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores mRoomName across fragment recreation under the key "mRoomName".
 */
public class HubNameSetupFragment$$Icepick<T extends HubNameSetupFragment> extends b_2.b_3<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final b_2.a_2 H = new b_2.a_2("com.welnevo.android.controller.setup.hub.name.HubNameSetupFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means a fresh start, so fields keep their initial values.
    if (state == null) {
      return;
    }
    target.mRoomName = H.d(state, "mRoomName");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.a(state, "mRoomName", target.mRoomName);
  }
}
