/*
 * Screen host for AdvancedWifiSettingsFragment. newIntent builds the explicit Intent that opens
 * it. setupInitialFragment adds the fragment to R.id.activity_fragment_container only when that
 * container holds no fragment yet.
 */
package com.welnevo.android.controller.settings.wifi.advanced;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class AdvancedWifiSettingsActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, AdvancedWifiSettingsActivity.class);
    }

    @Override
    protected Fragment createInitialFragment() {
        return AdvancedWifiSettingsFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);

        // After recreation the FragmentManager has already restored the fragment in the container.
        // Adding another one without this check would stack a duplicate.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }
}
