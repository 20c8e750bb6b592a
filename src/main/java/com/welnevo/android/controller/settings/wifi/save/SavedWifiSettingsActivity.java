/*
 * Hosts the saved Wi-Fi screen in an activity. setupInitialFragment takes the fragment from
 * createInitialFragment and adds it to the fragment container only when the container is empty.
 */
package com.welnevo.android.controller.settings.wifi.save;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class SavedWifiSettingsActivity extends LumaFragmentActivity {

    @Override
    protected Fragment createInitialFragment() {
        return SavedWifiSettingsFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);

        // The null check stops a second copy from being added after the activity is recreated,
        // because the FragmentManager has already restored the earlier fragment into the
        // container.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }

}
