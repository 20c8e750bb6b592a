/*
 * Hosts the security mode screen: newIntent builds an Intent with no extras, and
 * setupInitialFragment adds a new SecurityModeFragment to activity_fragment_container only when
 * the container holds no fragment yet. The fragment loads its own account data, so nothing is
 * passed to it.
 */
package com.welnevo.android.controller.home.security.mode;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class SecurityModeActivity extends LumaFragmentActivity {

    //***************************************************
    // Public Static Methods
    //***************************************************

    public static Intent newIntent(Context context) {
        return new Intent(context, SecurityModeActivity.class);
    }

    //***************************************************
    // Protected Methods
    //***************************************************

    @Override
    protected Fragment createInitialFragment() {
        return SecurityModeFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {

        // Assumes that the location of the intended container is activity_fragment_container,
        // as defined inside a layout file.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment activityFragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);

        // Skipped when the system has restored an earlier fragment into the container, which keeps
        // one fragment after recreation instead of two.
        if (activityFragment == null) {

            activityFragment = createInitialFragment();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, activityFragment);
            // commit schedules the add rather than running it at once.
            transaction.commit();
        }
    }
}
