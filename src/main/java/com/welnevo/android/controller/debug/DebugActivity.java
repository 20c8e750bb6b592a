/*
 * Hosts the debug settings screen: newIntent builds an explicit intent to open it, and
 * setupInitialFragment places a single DebugFragment in the activity's fragment container.
 */
package com.welnevo.android.controller.debug;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class DebugActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, DebugActivity.class);
        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        return DebugFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        // Get fragment manager.
        FragmentManager fm = getSupportFragmentManager();

        // Check if fragment already exists in the container.
        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);
        // After recreation the fragment manager already holds the restored fragment in this
        // container, so adding only when it is empty avoids stacking a second DebugFragment over
        // it.
        if (fragment == null) {
            // Create the fragment.
            fragment = createInitialFragment();

            // Add fragment to the container.
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }
}
