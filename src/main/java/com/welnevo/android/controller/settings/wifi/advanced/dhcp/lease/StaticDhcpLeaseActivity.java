/*
 * Builds the launch intent carrying a DhcpReservation and hosts a StaticDhcpLeaseFragment built
 * from it. newIntent stores the reservation under a string key that createInitialFragment reads
 * back, so the two keys must match.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.model.domain.wifi.DhcpReservation;

public class StaticDhcpLeaseActivity extends LumaFragmentActivity {
    public static Intent newIntent(Context context, DhcpReservation reservation) {
        Intent intent = new Intent(context, StaticDhcpLeaseActivity.class);
        intent.putExtra("ARG_DHCP_RESERVATION", reservation);

        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        Intent intent = getIntent();
        // If the intent lacks the extra, this is null and is handed to the fragment as is.
        DhcpReservation dhcpReservation = intent.getParcelableExtra("ARG_DHCP_RESERVATION");

        return StaticDhcpLeaseFragment.newInstance(dhcpReservation);
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);

        // After recreation the fragment manager restores the existing fragment, so adding only
        // when the container is empty avoids stacking a second copy.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }
}
