/*
 * Hosts the device-assignment screen. newIntent packs a Device into an Intent extra under the
 * fragment's ARG_DEVICE key, and createInitialFragment reads that extra back to build the
 * fragment. setupInitialFragment adds that fragment to the container only when no fragment is
 * already there.
 */
package com.welnevo.android.controller.devices.details.assign;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.model.domain.devices.Device;

public class DeviceDetailsAssignActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context, Device device) {
        Intent intent = new Intent(context, DeviceDetailsAssignActivity.class);
        intent.putExtra(DeviceDetailsAssignFragment.ARG_DEVICE, device);
        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        Device device = getIntent().getParcelableExtra(DeviceDetailsAssignFragment.ARG_DEVICE);
        return DeviceDetailsAssignFragment.newInstance(device);
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);

        // After a recreation such as a rotation, the fragment manager restores the existing
        // fragment, so adding another one here would stack a duplicate in the same container.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.activity_fragment_container, fragment);
            ft.commit();
        }
    }

}
