/*
 * Saves the fragment's mRoomName into a Bundle and restores it from one, so the chosen room
 * survives the fragment being recreated. Both directions use the same key and also run the parent
 * class's save and restore.
 */
package com.welnevo.android.controller.setup.node.name;

import icepick.Bundler;
import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
public class NodeNameSetupFragment$$Icepick<T extends com.welnevo.android.controller.setup.node.name.NodeNameSetupFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.welnevo.android.controller.setup.node.name.NodeNameSetupFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // With no saved state nothing is read, and the field keeps whatever the fragment set itself.
    if (state == null) return;
    target.mRoomName = H.getString(state, "mRoomName");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mRoomName", target.mRoomName);
  }
}
