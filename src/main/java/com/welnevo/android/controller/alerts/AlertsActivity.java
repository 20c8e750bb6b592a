/*
 * Hosts the alerts screen: newIntent builds the launch intent, and setup puts the fragment from
 * createInitialFragment into the fragment container.
 */
package com.welnevo.android.controller.alerts;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class AlertsActivity extends LumaFragmentActivity {

    /**
     * Builds an explicit intent for this activity. The caller is responsible for starting it.
     */
    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, AlertsActivity.class);
    }

    @Override
	protected Fragment createInitialFragment() {
		return AlertsFragment.newInstance();
	}

    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);
        // After the activity is recreated, the fragment manager already holds the earlier fragment
        // in the container. A new fragment is added only when none is found, so no second copy is
        // stacked.
        if(fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transactionFragment = fm.beginTransaction();
            transactionFragment.add(R.id.activity_fragment_container, fragment);
            transactionFragment.commit();
        }
    }

}
