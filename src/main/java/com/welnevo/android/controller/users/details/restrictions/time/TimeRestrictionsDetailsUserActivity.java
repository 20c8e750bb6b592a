/*
 * Opens the screen for one user's time limit: newIntent packs the user's list index into the
 * intent, and createInitialFragment passes that index to the fragment. setupInitialFragment adds
 * the fragment only when the container holds none, so a recreated activity keeps the fragment the
 * FragmentManager restored.
 */
package com.welnevo.android.controller.users.details.restrictions.time;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

/**
 * TimeRestrictionsDetailsUserActivity hosts a TimeRestrictionsDetailsUserFragment.
 */
public class TimeRestrictionsDetailsUserActivity extends LumaFragmentActivity {

    /**
     * Private interface
     */

    private static final String ARG__INDEX = "ARG_INDEX";

    /**
     * Static interface
     */

    public static Intent newIntent(Context context, int index) {

        Intent intent = new Intent(context, TimeRestrictionsDetailsUserActivity.class);
        intent.putExtra(ARG__INDEX, index);
        return intent;

    }

    /**
     * LumaFragmentActivity interface
     */

    @Override
    protected Fragment createInitialFragment() {
        // getIntExtra falls back to -1 when the extra is absent, and the fragment's load and save
        // skip the user list for any negative index.
        return TimeRestrictionsDetailsUserFragment.newInstance(getIntent().getIntExtra(ARG__INDEX, -1));
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);

        // After a configuration change the FragmentManager brings back the fragment it held, so
        // adding another here would put a second copy in the container.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.activity_fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }

}
