/*
 * Copies the fragment's mNetwork field into a Bundle under the key "mNetwork" and reads it back
 * from there. This lets the network being edited survive when the fragment is torn down and
 * recreated. Superclass state is saved before the field and restored after it.
 */
package com.welnevo.android.controller.settings.wifi.dialogs;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.Network;

import java.util.HashMap;
import java.util.Map;

public class NetworkPasswordEditDialogFragment$$Icepick<T extends NetworkPasswordEditDialogFragment>
        extends Injector.Object<T> {
    private static final Map<String, Object> BUNDLERS = new HashMap<>();
    private static final Injector.Helper bundleHelper =
            new Injector.Helper("com.welnevo.android.controller.settings.wifi.dialogs.NetworkPasswordEditDialogFragment$$Icepick.",
                    BUNDLERS);

    @Override
    public void restore(final T target, Bundle state) {
        // A null bundle means nothing was saved, so the field stays as it is and the superclass
        // restore is skipped.
        if (state == null) {
            return;
        }
        target.mNetwork = (Network) bundleHelper.getParcelable(state, "mNetwork");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        bundleHelper.putParcelable(state, "mNetwork", target.mNetwork);
    }
}
