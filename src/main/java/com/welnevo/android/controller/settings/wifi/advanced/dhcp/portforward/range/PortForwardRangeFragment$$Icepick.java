package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.range;

import a.b_2;

import android.os.Bundle;

import com.welnevo.android.model.domain.wifi.PortForward;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores the fragment's state fields under keys named after those fields.
 */
public class PortForwardRangeFragment$$Icepick<T extends PortForwardRangeFragment> extends b_2.b_3<T> {
    private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
    private static final b_2.a_2 H = new b_2.a_2("com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.range.PortForwardRangeFragment$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // Null state means there is nothing to restore, so the fields keep their current values.
        if (state == null) return;
        target.mPortForward = (PortForward) H.f(state, "mPortForward");
        target.mDeviceName = H.d(state, "mDeviceName");
        target.mLumaPortRangeStart = H.d(state, "mLumaPortRangeStart");
        target.mLumaPortRangeEnd = H.d(state, "mLumaPortRangeEnd");
        target.mUpdated = H.a(state, "mUpdated");
        target.mIsEditMode = H.a(state, "mIsEditMode");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        // Keys here must match the ones read in restore. Renaming a field or key in only one place
        // loses that value.
        H.a(state, "mPortForward", target.mPortForward);
        H.a(state, "mDeviceName", target.mDeviceName);
        H.a(state, "mLumaPortRangeStart", target.mLumaPortRangeStart);
        H.a(state, "mLumaPortRangeEnd", target.mLumaPortRangeEnd);
        H.a(state, "mUpdated", target.mUpdated);
        H.a(state, "mIsEditMode", target.mIsEditMode);
    }
}
