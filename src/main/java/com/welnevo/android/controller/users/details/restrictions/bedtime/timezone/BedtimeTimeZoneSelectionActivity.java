/*
 * Hosts the bedtime time zone selection fragment; callers start it with the Intent from newIntent,
 * which carries no extras. setupInitialFragment adds a new fragment to activity_fragment_container
 * unless one is already there.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime.timezone;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class BedtimeTimeZoneSelectionActivity extends LumaFragmentActivity {

    public static Intent newIntent (Context packageContext) {
        Intent intent = new Intent(packageContext, BedtimeTimeZoneSelectionActivity.class);
        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        return BedtimeTimeZoneSelectionFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentById(R.id.activity_fragment_container);
        // After recreation, such as a rotation, the FragmentManager has already restored the
        // earlier fragment, so adding another would put two in the container.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }

}
