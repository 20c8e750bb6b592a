/*
 * Activity base that hosts a single fragment in activity_fragment_container, using the layout
 * returned by getLayoutId. The subclass supplies the first fragment, and back presses use a
 * slide-to-right transition.
 */
package com.welnevo.android.controller;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;

public abstract class LumaFragmentActivity extends LumaActivity {
    protected abstract Fragment createInitialFragment();

    protected void setupInitialFragment() {
        final FragmentManager supportFragmentManager = getSupportFragmentManager();

        Fragment currentFragment = supportFragmentManager.findFragmentById(
                R.id.activity_fragment_container
        );

        // Only create the initial fragment if none is already in the container
        if (currentFragment == null) {
            currentFragment = createInitialFragment();

            final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, currentFragment);
            transaction.commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first because it sets the content view that contains the
        // container this method looks up.
        super.onCreate(savedInstanceState);
        setupInitialFragment();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after the back handling so the override applies to the finish or pop animation it
        // starts.
        transition();
    }

    protected void transition() {
        overridePendingTransition(R.anim.transition_slide_from_left, R.anim.transition_slide_to_right);
    }
}
