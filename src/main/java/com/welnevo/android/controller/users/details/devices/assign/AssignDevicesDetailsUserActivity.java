/*
 * Hosts the device-assignment fragment on its own screen. Callers build the launch intent with
 * newIntent, optionally adding a user index, and the activity passes that index into the
 * fragment's arguments when it first adds the fragment.
 */
package com.welnevo.android.controller.users.details.devices.assign;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class AssignDevicesDetailsUserActivity extends LumaFragmentActivity {


    //
    // Static
    //


    public static Intent newIntent(Context context) {

        return new Intent(context, AssignDevicesDetailsUserActivity.class);
    }

    /**
     * Stores the index under the fragment's own argument key, so createInitialFragment can read it
     * back.
     */
    public static Intent newIntent(Context context, int index) {

        Intent intent = newIntent(context);

        intent.putExtra(AssignDevicesDetailsUserFragment.ARG_INDEX, index);

        return intent;
    }


    //
    // LumaFragmentActivity
    //


    @Override protected Fragment createInitialFragment() {

        // Without an index extra the fragment gets -1, which makes it work with a new, empty user.
        return AssignDevicesDetailsUserFragment.newInstance(getIntent().getIntExtra(AssignDevicesDetailsUserFragment.ARG_INDEX, -1));
    }

    @Override protected void setupInitialFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();

        // After a configuration change the framework restores the earlier fragment into the
        // container, so a new one is added only when the container is empty; adding every time
        // would stack two fragments.
        if (fragmentManager.findFragmentById(R.id.activity_fragment_container) == null) {

            Fragment fragment = createInitialFragment();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }


}
