/*
 * Saves and restores the fragment's mAccount field through a Bundle, so the account survives when
 * the fragment's instance state is rebuilt. The restore step sets the field before the parent's
 * state, while the save step writes the parent's state first.
 */
package com.welnevo.android.controller.home.security.privatebrowsing.devices;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.Account;

import java.util.HashMap;
import java.util.Map;

public class SecurityPrivateBrowsingDevicesFragment$$Icepick<T extends SecurityPrivateBrowsingDevicesFragment> extends Injector.Object<T> {

    private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
    private static final Injector.Helper bundlerHelper = new Injector.Helper("com.welnevo.android.controller.home.security.privatebrowsing.devices.SecurityPrivateBrowsingDevicesFragment$$Icepick.", BUNDLERS);

    public void restore(T target, Bundle state) {
        // A null Bundle means nothing was saved, so the target keeps its current values.
        if (state != null) {
            target.mAccount = bundlerHelper.getParcelable(state, "mAccount");
            super.restore(target, state);
        }
    }

    public void save(T target, Bundle state) {
        super.save(target, state);
        bundlerHelper.putParcelable(state, "mAccount", target.mAccount);
    }
}
