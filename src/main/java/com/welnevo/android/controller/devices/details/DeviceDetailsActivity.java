/*
 * Hosts the device details screen. newIntent stores a Device as a parcelable extra, and
 * setupInitialFragment adds a DeviceDetailsFragment built from that extra to the fragment
 * container.
 */
package com.welnevo.android.controller.devices.details;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.model.domain.devices.Device;

public class DeviceDetailsActivity extends LumaFragmentActivity {

    public static final String ARG_DEVICE = "ARG_DEVICE";

    public static Intent newIntent(Context context, Device device) {
        Intent intent = new Intent(context, DeviceDetailsActivity.class);

        // createInitialFragment reads the device back under this same key, so both sides must keep
        // using ARG_DEVICE.
        intent.putExtra(ARG_DEVICE, device);

        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        Device device = getIntent().getParcelableExtra(DeviceDetailsActivity.ARG_DEVICE);
        return DeviceDetailsFragment.newInstance(device);
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // After recreation the fragment manager restores the earlier fragment into the container,
        // so a new one is added only when it is empty; skipping this check would stack a second
        // fragment.
        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);
        if (fragment == null) {
            fragment = createInitialFragment();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.activity_fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }
}
