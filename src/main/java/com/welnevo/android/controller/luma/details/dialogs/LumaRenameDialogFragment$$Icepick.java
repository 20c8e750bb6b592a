package com.welnevo.android.controller.luma.details.dialogs;

import a.b_2;

import android.os.Bundle;

import com.welnevo.android.model.domain.luma.Luma;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores mLuma across recreation. The "mLuma" key must be the same in both methods.
 */
public class LumaRenameDialogFragment$$Icepick<T extends LumaRenameDialogFragment> extends b_2.b_3<T> {

    private static final Map<String, Object>  BUNDLERS = new HashMap<>();
    private static final b_2.a_2 bundleHelper = new b_2.a_2(
            "com.welnevo.android.controller.luma.details.dialogs.LumaRenameDialogFragment$$Icepick." , BUNDLERS);

    @Override
    public void restore(final T target, final Bundle bundle) {
        // With no saved state nothing is restored, including the superclass fields.
        if (bundle == null) {
            return;
        }
        target.mLuma = (Luma)bundleHelper.f(bundle, "mLuma");
        super.restore(target, bundle);
    }

    @Override public void save(final T target, final Bundle bundle) {
        super.save(target, bundle);
        bundleHelper.a(bundle, "mLuma", target.mLuma);
    }
}
