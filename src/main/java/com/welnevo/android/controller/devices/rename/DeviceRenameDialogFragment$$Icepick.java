package com.welnevo.android.controller.devices.rename;

import a.b_2;

import android.os.Bundle;

import com.welnevo.android.model.domain.devices.Device;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores mDevice under a key prefixed with this class name. A null bundle leaves every
 * field untouched.
 */
public class DeviceRenameDialogFragment$$Icepick<T extends DeviceRenameDialogFragment> extends b_2.b_3<T> {
    private static final Map<String, Object> BUNDLERS = new HashMap<>();
    private static final b_2.a_2 HELPER = new b_2.a_2(DeviceRenameDialogFragment$$Icepick.class.getName() + ".", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        if (state == null) return;
        target.mDevice = (Device) HELPER.f(state, "mDevice");
    
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);

        HELPER.a(state, "mDevice", target.mDevice);
    }
}
