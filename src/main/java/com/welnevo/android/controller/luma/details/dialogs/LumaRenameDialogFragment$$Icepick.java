/*
 * Saves and restores the fragment's mLuma in a Bundle under the key "mLuma" through a helper
 * backed by the static BUNDLERS map, with the super calls covering state that parent classes keep.
 */
package com.welnevo.android.controller.luma.details.dialogs;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.luma.Luma;

import java.util.HashMap;
import java.util.Map;

public class LumaRenameDialogFragment$$Icepick<T extends LumaRenameDialogFragment> extends Injector.Object<T> {

    private static final Map<String, Object>  BUNDLERS = new HashMap<>();
    private static final Injector.Helper bundleHelper = new Injector.Helper(
            "com.welnevo.android.controller.luma.details.dialogs.LumaRenameDialogFragment$$Icepick." , BUNDLERS);

    @Override
    public void restore(final T target, final Bundle bundle) {
        // A null bundle means there is no saved state, so mLuma is left as it is and the
        // superclass restore is skipped as well.
        if (bundle == null) {
            return;
        }
        target.mLuma = (Luma)bundleHelper.getParcelable(bundle, "mLuma");
        super.restore(target, bundle);
    }

    /**
     * Superclass state is written first, then mLuma is added to the same bundle.
     */
    @Override public void save(final T target, final Bundle bundle) {
        super.save(target, bundle);
        bundleHelper.putParcelable(bundle, "mLuma", target.mLuma);
    }
}
