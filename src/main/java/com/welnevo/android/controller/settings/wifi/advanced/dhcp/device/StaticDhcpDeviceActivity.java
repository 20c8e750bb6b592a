/*
 * Hosts the static DHCP device list: the activity starts with no extras and places a single
 * StaticDhcpDeviceFragment in its container.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.device;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class StaticDhcpDeviceActivity extends LumaFragmentActivity {

    public static Intent newIntent(final Context context) {
        Intent intent = new Intent(context, StaticDhcpDeviceActivity.class);

        return intent;
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);

        // After recreation the fragment manager already holds the restored fragment, so a new one
        // is added only when the container is empty; adding it every time would stack a second
        // copy.
        if (fragment == null) {
            fragment = createInitialFragment();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.activity_fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected Fragment createInitialFragment() {
        return StaticDhcpDeviceFragment.newInstance();
    }
}
