/*
 * Saves and restores the fragment's mUser and mLoading through a Bundle, under keys prefixed with
 * this class name.
 */
package com.welnevo.android.controller.users.details;

import icepick.Bundler;
import icepick.Injector;

import android.os.Bundle;

import com.welnevo.android.model.domain.User;

import java.util.HashMap;
import java.util.Map;

public class DetailsUserFragment$$Icepick<T extends DetailsUserFragment>
        extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final Injector.Helper bundleHelper =
            new Injector.Helper(DetailsUserFragment$$Icepick.class.getName() + ".",
                    BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        if (state == null) {
            // A null bundle means there is nothing to restore, so the fields keep their current
            // values.
            return;
        }

        target.mUser = (User) bundleHelper.getParcelable(state, "mUser");
        target.mLoading = bundleHelper.getBoolean(state, "mLoading");

        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        // The parent's state is written first, mirroring restore, which reads these fields before
        // handing the bundle to the parent.
        super.save(target, state);

        bundleHelper.putParcelable(state, "mUser", target.mUser);
        bundleHelper.putBoolean(state, "mLoading", target.mLoading);
    }
}
