/*
 * Saves and restores the fragment's chosen room name through a Bundle under the key mRoomName.
 */
package com.welnevo.android.controller.setup.hub.name;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class HubNameSetupFragment$$Icepick<T extends HubNameSetupFragment> extends Injector.Object<T> {
  private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
  private static final Injector.Helper H = new Injector.Helper("com.welnevo.android.controller.setup.hub.name.HubNameSetupFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore. mRoomName is left as it is, and the
    // superclass restore is skipped as well.
    if (state == null) {
      return;
    }
    target.mRoomName = H.getString(state, "mRoomName");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mRoomName", target.mRoomName);
  }
}
