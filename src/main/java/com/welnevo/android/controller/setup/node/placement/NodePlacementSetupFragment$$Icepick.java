/*
 * Saves and restores the placement fragment's home and location through an Android Bundle, so the
 * values a user picked can survive the fragment being recreated. Icepick's Injector calls save
 * when state is written and restore with the bundle on recreation. Both go through a helper that
 * stores each field as a Parcelable under the field's own name, so the keys in both methods must
 * match.
 */
package com.welnevo.android.controller.setup.node.placement;

import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.domain.home.HomeLocation;

import java.util.HashMap;
import java.util.Map;

public class NodePlacementSetupFragment$$Icepick<T extends NodePlacementSetupFragment> extends Injector.Object<T> {
    private static final Map<String, Object> BUNDLERS = new HashMap<String, Object>();
    private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.setup.node.placement.NodePlacementSetupFragment$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        if (state == null) return;
        // Assigning the fields directly works because they are protected and this class shares
        // their package.
        target.mHome = (Home) bundleHelper.getParcelable(state, "mHome");
        target.mHomeLocation = (HomeLocation) bundleHelper.getParcelable(state, "mHomeLocation");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        bundleHelper.putParcelable(state, "mHome", target.mHome);
        bundleHelper.putParcelable(state, "mHomeLocation", target.mHomeLocation);
    }
}
