/*
 * Saves the fragment's mAccount to a Bundle and restores it from one, as a Parcelable under the
 * key "mAccount". Each call also chains to the parent injector for any inherited state.
 */
package com.welnevo.android.controller.home.security.scan;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.Account;

import java.util.HashMap;
import java.util.Map;

public class SecurityScanFragment$$Icepick<T extends SecurityScanFragment> extends Injector.Object<T>  {
    private static final Map<String, Object> BUNDLERS = new HashMap<>();
    private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.home.security.scan.SecurityScanFragment$$Icepick." , BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // A null bundle means a fresh start, so nothing is restored and the field keeps its
        // current value.
        if (state == null) return;
        target.mAccount = (Account) bundleHelper.getParcelable(state, "mAccount");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        bundleHelper.putParcelable(state, "mAccount", target.mAccount);
    }


}
