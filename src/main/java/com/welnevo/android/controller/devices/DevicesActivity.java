/*
 * Hosts the devices screen as a single DevicesFragment in the activity's fragment container; other
 * screens start it through newIntent.
 */
package com.welnevo.android.controller.devices;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class DevicesActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, DevicesActivity.class);
    }



    @Override
    protected Fragment createInitialFragment() {
        return DevicesFragment.newInstance();
    }



    @Override
    protected void setupInitialFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);

        // After a configuration change the FragmentManager already holds the restored fragment in
        // the container, so a new one is added only on first creation; adding it every time would
        // stack two copies.
        if (fragment == null) {
            fragment = createInitialFragment();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.activity_fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }

}
