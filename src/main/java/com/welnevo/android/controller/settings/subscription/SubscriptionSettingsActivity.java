/*
 * Hosts SubscriptionSettingsFragment in the shared fragment container. newIntent builds the launch
 * intent, and setupInitialFragment adds the fragment only when none is there yet.
 */
package com.welnevo.android.controller.settings.subscription;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class SubscriptionSettingsActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, SubscriptionSettingsActivity.class);
    }

    @Override
    protected Fragment createInitialFragment() {
        return SubscriptionSettingsFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // After recreation, such as rotation, the FragmentManager has already restored the
        // fragment in this container, so checking first avoids adding a second copy on top of it.
        Fragment initialFragment = fm.findFragmentById(R.id.activity_fragment_container);
        if (initialFragment == null) {
            initialFragment = createInitialFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.activity_fragment_container, initialFragment);
            transaction.commit();
        }
    }
}
