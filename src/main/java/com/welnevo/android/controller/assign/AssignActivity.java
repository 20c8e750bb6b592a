package com.welnevo.android.controller.assign;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

/**
 * Hosts AssignFragment in the shared fragment container.
 */
public class AssignActivity extends LumaFragmentActivity {

    // Factory method
    public static Intent newIntent(Context context) {
        return new Intent(context, AssignActivity.class);
    }

    // LumaFragmentActivity methods
    @Override
    protected Fragment createInitialFragment() {
        return AssignFragment.newInstance();
    }

    /**
     * Reuses a fragment already in the container, so after the activity is recreated the restored
     * fragment is kept and no second one is created.
     */
    @Override
    protected void setupInitialFragment() {
        // Retrieve the FragmentManager to interact with the FragmentManager
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Retrieve the hosted fragment using its resource ID
        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);
        // If no fragment exists
        if (fragment == null) {
            // create the fragment
            fragment = createInitialFragment();
            // Hand the newly created fragment to a new FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.activity_fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }

}
