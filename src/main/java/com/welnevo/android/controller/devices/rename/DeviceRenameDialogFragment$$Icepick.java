/*
 * Saves the fragment's mDevice into a Bundle and restores it later, so the device being renamed
 * survives recreation. save runs the superclass first and then writes mDevice, while restore reads
 * mDevice first and then runs the superclass.
 */
package com.welnevo.android.controller.devices.rename;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.devices.Device;

import java.util.HashMap;
import java.util.Map;

public class DeviceRenameDialogFragment$$Icepick<T extends DeviceRenameDialogFragment> extends Injector.Object<T> {
    private static final Map<String, Object> BUNDLERS = new HashMap<>();
    private static final Injector.Helper HELPER = new Injector.Helper(DeviceRenameDialogFragment$$Icepick.class.getName() + ".", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // With no saved state, such as on first creation, this returns before super.restore, so
        // superclass fields are not restored either.
        if (state == null) return;
        target.mDevice = (Device) HELPER.getParcelable(state, "mDevice");
    
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);

        HELPER.putParcelable(state, "mDevice", target.mDevice);
    }
}
