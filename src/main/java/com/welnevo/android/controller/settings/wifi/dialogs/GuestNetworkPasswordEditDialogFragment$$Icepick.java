/*
 * Saves the password dialog's mNetwork field into a Bundle as a Parcelable keyed "mNetwork" and
 * reads it back. The superclass state is saved first. restore stops early on a null Bundle and
 * then leaves the field untouched.
 */
package com.welnevo.android.controller.settings.wifi.dialogs;

import android.os.Bundle;

import com.welnevo.android.model.domain.Network;

import java.util.HashMap;
import java.util.Map;

import icepick.Bundler;
import icepick.Injector;

public class GuestNetworkPasswordEditDialogFragment$$Icepick<T extends GuestNetworkPasswordEditDialogFragment> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final Injector.Helper HELPER = new Injector.Helper("com.welnevo.android.controller.settings.wifi.dialogs.GuestNetworkPasswordEditDialogFragment$$Icepick.", BUNDLERS);
    @Override
    public void restore(T target, Bundle state) {
        if (state == null) return;
        target.mNetwork = (Network) HELPER.getParcelable(state, "mNetwork");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        HELPER.putParcelable(state, "mNetwork", target.mNetwork);
    }
}
