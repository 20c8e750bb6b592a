/*
 * Opens the private browsing screen: newIntent builds an explicit intent for this activity, and
 * setupInitialFragment puts a SecurityPrivateBrowsingFragment into the activity's fragment
 * container only when that container is empty.
 */
package com.welnevo.android.controller.home.security.privatebrowsing;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

/**
 * SecurityPrivateBrowsingActivity is an activity that hosts the private browsing fragment.
 */
public class SecurityPrivateBrowsingActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, SecurityPrivateBrowsingActivity.class);
    }

    /*
     * Activity implementation
     */

    @Override
    protected Fragment createInitialFragment() {
        return SecurityPrivateBrowsingFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();

        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);

        // A fragment already in the container is kept, such as one the fragment manager restored
        // after the activity was recreated; adding another would stack two copies.
        if (fragment == null) {
            fragment = createInitialFragment();

            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }
}
