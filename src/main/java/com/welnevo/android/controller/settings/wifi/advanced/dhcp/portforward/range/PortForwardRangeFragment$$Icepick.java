/*
 * Copies the port forward fragment's six saved fields into and out of an Android Bundle so an edit
 * in progress survives recreation. save writes each field under a key equal to its field name and
 * restore reads the same keys back, so a key renamed on one side only leaves that field at its
 * default.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.range;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.wifi.PortForward;

import java.util.HashMap;
import java.util.Map;

public class PortForwardRangeFragment$$Icepick<T extends PortForwardRangeFragment> extends Injector.Object<T> {
    private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
    private static final Injector.Helper H = new Injector.Helper("com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.range.PortForwardRangeFragment$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // A null Bundle means nothing was saved, so the fields keep what they held and the parent
        // restore is skipped too.
        if (state == null) return;
        target.mPortForward = (PortForward) H.getParcelable(state, "mPortForward");
        target.mDeviceName = H.getString(state, "mDeviceName");
        target.mLumaPortRangeStart = H.getString(state, "mLumaPortRangeStart");
        target.mLumaPortRangeEnd = H.getString(state, "mLumaPortRangeEnd");
        target.mUpdated = H.getBoolean(state, "mUpdated");
        target.mIsEditMode = H.getBoolean(state, "mIsEditMode");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        // The parent's fields are written first here, while restore reads this class's fields
        // before delegating up.
        super.save(target, state);
        H.putParcelable(state, "mPortForward", target.mPortForward);
        H.putString(state, "mDeviceName", target.mDeviceName);
        H.putString(state, "mLumaPortRangeStart", target.mLumaPortRangeStart);
        H.putString(state, "mLumaPortRangeEnd", target.mLumaPortRangeEnd);
        H.putBoolean(state, "mUpdated", target.mUpdated);
        H.putBoolean(state, "mIsEditMode", target.mIsEditMode);
    }
}
