package com.welnevo.android.controller;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v4.app.Fragment;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welnevo.android.LumaApplication;
import com.welnevo.android.di.AppInjector;
import com.welnevo.android.model.analytics.AnalyticsManager;

import java.lang.reflect.Field;

import javax.inject.Inject;

/**
 * Base class for the Fragments in this application.
 */
public abstract class LumaFragment
        extends com.trello.rxlifecycle.components.support.RxFragment {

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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        icepick.Icepick.saveInstanceState(this, outState);
    }

    /**
     * Keeps a child fragment's content on screen while its removed parent animates away, instead
     * of letting the child disappear at once.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        Fragment parentFragment = getParentFragment();

        // Only for a child fragment whose parent is being removed.
        if (!enter && parentFragment != null && parentFragment.isRemoving()) {

            // Keep the child visible for as long as the parent's animation runs
            Animation textAnimation = new AlphaAnimation(1.0f, 1.0f);
            // Falls back to 250 ms when the duration of the parent's animation cannot be read.
            textAnimation.setDuration(getNextAnimationDuration(parentFragment, 250));
            return textAnimation;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    /**
     * Reads the private mNextAnim field of the support Fragment by reflection. For example, a
     * value of 0 makes loadAnimation throw Resources.NotFoundException, which is logged, and
     * defValue is returned.
     */
    private static long getNextAnimationDuration(Fragment fragment, long defValue) {
        try {
            // Attempt to get the resource ID of the next animation that
            // will be applied to the given fragment.
            Field nextAnimField = Fragment.class.getDeclaredField("mNextAnim");
            nextAnimField.setAccessible(true);
            int nextAnimResource = nextAnimField.getInt(fragment);
            Animation nextAnim = AnimationUtils.loadAnimation(fragment.getActivity(), nextAnimResource);

            // ...and if it can be loaded, return that animation's duration
            return (nextAnim == null) ? defValue : nextAnim.getDuration();
        }  catch (NoSuchFieldException | IllegalAccessException | Resources.NotFoundException ex) {
            timber.log.Timber.d(ex);
        }

        // Could not find a better default duration
        return defValue;
    }

    /**
     * Requires an attached activity, because getActivity() is null otherwise.
     */
    protected AppInjector component() {
        getActivity().getApplication();
        return LumaApplication.getAppComponent();
    }
}
