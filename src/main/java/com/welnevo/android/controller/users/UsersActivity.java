/*
 * Hosts the users list screen: newIntent builds the Intent that opens it, and setupInitialFragment
 * places one UsersFragment into the activity's fragment container, created through
 * createInitialFragment.
 */
package com.welnevo.android.controller.users;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class UsersActivity extends LumaFragmentActivity {

    /**
     * Callers start the screen with this Intent; it carries no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, UsersActivity.class);
    }

    @Override
    protected Fragment createInitialFragment() {
        return UsersFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only add the fragment once; it survives configuration changes
        if (fragmentManager.findFragmentById(R.id.activity_fragment_container) == null) {
            Fragment fragment = createInitialFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            // commit schedules the transaction to run later on the main thread rather than adding
            // the fragment immediately.
            transaction.commit();
        }
    }
}
