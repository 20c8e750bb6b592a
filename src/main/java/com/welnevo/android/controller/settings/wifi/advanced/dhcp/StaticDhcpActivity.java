/*
 * Hosts the static DHCP screen in a single fragment container, opened through newIntent. The
 * fragment is added only when the container is empty.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class StaticDhcpActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, StaticDhcpActivity.class);
    }

    @Override
    protected Fragment createInitialFragment() {
        return StaticDhcpFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change the FragmentManager restores the earlier fragment into the
        // container. The check below then skips the add, so no second fragment is stacked on top.
        Fragment currentFragment = fm.findFragmentById(R.id.activity_fragment_container);

        if (currentFragment == null) {
            Fragment fragment = createInitialFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }
}
