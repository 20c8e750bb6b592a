/*
 * Saves and restores the fragment's selected row index through Icepick's bundle helper, under the
 * key mSelectedPosition.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.device;

import icepick.Injector;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class StaticDhcpDeviceFragment$$Icepick<T extends StaticDhcpDeviceFragment> extends Injector.Object<T> {
    private static final Map<String, Object> BUNDLERS = new HashMap<>();

    private static final Injector.Helper bundleHelper =
            new Injector.Helper("com.welnevo.android.controller.settings.wifi.advanced.dhcp.device.StaticDhcpDeviceFragment$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // With no bundle the field is left untouched, so the fragment's own default applies.
        if (state == null) {
            return;
        }
        target.mSelectedPosition = bundleHelper.getInt(state, "mSelectedPosition");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        // Reads the field directly, which works because mSelectedPosition is protected and this
        // class shares its package.
        bundleHelper.putInt(state, "mSelectedPosition", target.mSelectedPosition);
    }
}
