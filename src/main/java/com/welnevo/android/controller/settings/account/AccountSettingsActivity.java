/*
 * Hosts AccountSettingsFragment in the activity's fragment container. On first launch the fragment
 * is created through createInitialFragment.
 */
package com.welnevo.android.controller.settings.account;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class AccountSettingsActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, AccountSettingsActivity.class);
    }

    @Override
    protected Fragment createInitialFragment() {
        return AccountSettingsFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);
        // A fragment restored by the FragmentManager after recreation is kept. A new instance is
        // added only when the container is empty; otherwise a second copy would be stacked over
        // it.
        if (fragment == null) {
            fragment = createInitialFragment();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }
}
