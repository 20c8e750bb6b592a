package com.welnevo.android.controller.home.security.privatebrowsing.devices;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

/**
 * This Activity displays a list of all devices associated with the account. Each
 * item displayed is represented by a {@link Device} and the user can change
 * the VPN inclusion status for each Device.
 *
 */
public class SecurityPrivateBrowsingDevicesActivity extends LumaFragmentActivity {

    /**
     * Creates a new {@link Intent} that starts "this" Activity
     *
     * @param context is the Context from which this {@link Intent} is constructed
     */
    public static Intent newIntent(Context context) {
        // The Intent carries no extras, so this screen needs no arguments from the caller.
        return new Intent(context, SecurityPrivateBrowsingDevicesActivity.class);
    }

    @Override
    protected Fragment createInitialFragment() {
        return SecurityPrivateBrowsingDevicesFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        // findFragmentById returns a fragment the FragmentManager restored after recreation (for
        // example a rotation), so the null check keeps a second copy from being stacked on it.
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // Get a reference to any existing Fragments from a previous management operation
        Fragment privateBrowsingDevicesFragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);

        // If we did not find a manage device fragment then create a new one
        if (privateBrowsingDevicesFragment == null) {
            // createInitialFragment is only reached when no fragment exists in the container yet.
            privateBrowsingDevicesFragment = createInitialFragment();

            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.activity_fragment_container, privateBrowsingDevicesFragment);
            fragmentTransaction.commit();
        }
    }
}
