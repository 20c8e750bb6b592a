/*
 * Hosts the open source licenses screen as a single LicensesFragment inside the activity's
 * fragment container.
 */
package com.welnevo.android.controller.settings.licenses;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class LicensesActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, LicensesActivity.class);
    }

    @Override
    protected Fragment createInitialFragment() {
        return LicensesFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores its earlier fragment into
        // the container. Checking for it first avoids adding a second copy on top.
        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);

        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }
}
