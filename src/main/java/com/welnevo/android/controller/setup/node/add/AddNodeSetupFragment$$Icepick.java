package com.welnevo.android.controller.setup.node.add;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import icepick.Bundler;
import icepick.Injector;

/** @generated **/
public class AddNodeSetupFragment$$Icepick<T extends AddNodeSetupFragment> extends Injector.Object<T> {

    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final Injector.Helper bundleHelper = new Injector.Helper(
            "com.welnevo.android.controller.setup.node.add.AddNodeSetupFragment$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        if (state == null) {
            return;
        }
        target.mPageSelected = bundleHelper.getInt(state, "mPageSelected");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        bundleHelper.putInt(state, "mPageSelected", target.mPageSelected);
    }

}
