/*
 * Copies the lease fragment's reservation and its three flags into a Bundle and back, through the
 * Icepick helper, so they outlast recreation of the fragment. Each field is stored under a key
 * equal to its own name, and restore reads back exactly the keys that save writes.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease;

import icepick.Bundler;
import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.wifi.DhcpReservation;

import java.util.HashMap;
import java.util.Map;

public class StaticDhcpLeaseFragment$$Icepick<T extends StaticDhcpLeaseFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper HELPER = new Injector.Helper("com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease.StaticDhcpLeaseFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With a null bundle nothing is restored: the fields keep their current values and the
    // superclass restore is skipped as well.
    if (state == null) return;
    target.mDhcpReservation = (DhcpReservation) HELPER.getParcelable(state, "mDhcpReservation");
    target.mUpdated = HELPER.getBoolean(state, "mUpdated");
    target.mIsEditMode = HELPER.getBoolean(state, "mIsEditMode");
    target.mCreated = HELPER.getBoolean(state, "mCreated");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The superclass state is written first, while restore runs the superclass last.
    super.save(target, state);
    HELPER.putParcelable(state, "mDhcpReservation", target.mDhcpReservation);
    HELPER.putBoolean(state, "mUpdated", target.mUpdated);
    HELPER.putBoolean(state, "mIsEditMode", target.mIsEditMode);
    HELPER.putBoolean(state, "mCreated", target.mCreated);
  }
}
