/*
 * Hosts the alerts screen for one device. newIntent packs the device into the intent, and the
 * activity reads it back to build the fragment it shows.
 */
package com.welnevo.android.controller.home.security.alerts;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.model.domain.devices.Device;

public class SecurityDeviceAlertsActivity extends LumaFragmentActivity {

    /**
     * The device travels as a Parcelable extra under the fragment's ARG_DEVICE key, which
     * createInitialFragment reads.
     */
    public static Intent newIntent(Context context, Device deviceItem) {
        Intent intent = new Intent(context, SecurityDeviceAlertsActivity.class);
        intent.putExtra(SecurityDeviceAlertsFragment.ARG_DEVICE, deviceItem);
        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        Device device = getIntent().getParcelableExtra(SecurityDeviceAlertsFragment.ARG_DEVICE);
        return SecurityDeviceAlertsFragment.newInstance(device);
    }

    /**
     * Adds the fragment only when the container is empty. After a recreation the FragmentManager
     * has already restored the old fragment, and adding again would stack a second copy.
     */
    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);

        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }
}
