/*
 * Hosts WifiSettingsFragment in the activity's fragment container. newIntent builds the launch
 * intent. setupInitialFragment adds the fragment from createInitialFragment only when the
 * container is empty.
 */
package com.welnevo.android.controller.settings.wifi;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class WifiSettingsActivity extends LumaFragmentActivity {
    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, WifiSettingsActivity.class);
    }

    /** {@inheritDoc} */
    @Override
    protected Fragment createInitialFragment() {
        return WifiSettingsFragment.newInstance();
    }

    /** {@inheritDoc} */
    @Override
    protected void setupInitialFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager has already restored the fragment. Finding it here
        // prevents a second copy from being added on top.
        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);

        if (fragment == null) {
            fragment = createInitialFragment();

            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.activity_fragment_container, fragment);
            ft.commit();
        }
    }
}
