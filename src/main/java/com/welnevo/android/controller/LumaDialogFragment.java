/*
 * Base for the app's dialog fragments: onCreate injects the analytics manager, then restores
 * Icepick-annotated state, which onSaveInstanceState writes back. onCreateView makes each dialog
 * dismissible by touching outside it.
 */
package com.welnevo.android.controller;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.LumaApplication;
import com.welnevo.android.di.AppInjector;
import com.welnevo.android.model.analytics.AnalyticsManager;

import javax.inject.Inject;

/**
 * Base class for the DialogFragments in this application.
 */
public abstract class LumaDialogFragment
        extends com.trello.rxlifecycle.components.support.RxDialogFragment {

    @Inject
    protected AnalyticsManager mAnalyticsManager;

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // inject the dependencies
        component().inject(this);

        // do internal setup tasks
        icepick.Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @CallSuper
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is non-null only when the fragment is shown as a dialog, so this fragment
        // must not be embedded as a plain fragment.
        getDialog().setCanceledOnTouchOutside(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        icepick.Icepick.saveInstanceState(this, outState);
    }

    /**
     * getActivity() must be non-null, which holds from onCreate onward while the fragment is
     * attached.
     */
    protected AppInjector component() {
        getActivity().getApplication();
        return LumaApplication.getAppComponent();
    }
}
