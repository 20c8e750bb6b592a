package com.welnevo.android.controller.home.security.scan;

import a.b_2;

import android.os.Bundle;

import com.welnevo.android.model.domain.Account;

import java.util.HashMap;
import java.util.Map;

public class SecurityScanFragment$$Icepick<T extends SecurityScanFragment> extends b_2.b_3<T>  {
    private static final Map<String, Object> BUNDLERS = new HashMap<>();
    private static final b_2.a_2 bundleHelper = new b_2.a_2("com.welnevo.android.controller.home.security.scan.SecurityScanFragment$$Icepick." , BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // A null state, as on first creation, restores nothing and leaves mAccount unchanged.
        if (state == null) return;
        // The key must match the one used in save.
        target.mAccount = (Account) bundleHelper.f(state, "mAccount");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        // The superclass state is saved first; restore reads this class's value before calling the
        // superclass.
        bundleHelper.a(state, "mAccount", target.mAccount);
    }


}
