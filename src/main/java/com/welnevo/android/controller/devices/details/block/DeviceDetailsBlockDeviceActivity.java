/*
 * Hosts the two-step block flow: the query screen goes into the container first, and when it
 * reports a successful block the activity swaps in the confirmation screen, whose Next button ends
 * the flow through back handling. Each step receives the device parcelled in the launch intent
 * under "ARG_DEVICE", so callers must start the activity through newIntent. Steps report back only
 * through the navigation listener methods, which the fragments reach by casting their host
 * activity.
 */
package com.welnevo.android.controller.devices.details.block;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.controller.devices.details.block.confirmation.DeviceDetailsBlockDeviceConfirmationFragment;
import com.welnevo.android.controller.devices.details.block.query.DeviceDetailBlockDeviceQueryFragment;
import com.welnevo.android.model.domain.devices.Device;

/**
 * This activity is the host of the entire device details block flow
 * The flow consists of 2 fragments (questionnaire and confirmation) that will be shown sequentially one after another
 */
public class DeviceDetailsBlockDeviceActivity extends LumaFragmentActivity implements DeviceDetailsBlockDeviceNavigationListener {
    /**
     * Read from the launch intent when a step is built, and handed to each step so both screens show
     * the same device.
     */
    private Device mDevice;

    /**
     * Stores the device under the same key that createInitialFragment and
     * showDeviceDetailsBlockDeviceConfirmationFragment read back.
     */
    public static Intent newIntent(Context packageContext, Device device) {
        Intent intent = new Intent(packageContext, DeviceDetailsBlockDeviceActivity.class);
        intent.putExtra("ARG_DEVICE", device);
        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        mDevice = getIntent().getParcelableExtra("ARG_DEVICE");
        return DeviceDetailBlockDeviceQueryFragment.newInstance(mDevice);
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);
        // After recreation the fragment manager restores the step already in the container, so a
        // query fragment is built and added only when the container is empty; otherwise a second
        // one would be added on top.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.activity_fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }

    private void nextFragment(Fragment fragment, String name) {
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        // New steps slide in from the right and the outgoing step has no animation (0); the
        // replace is not added to the back stack, and the tag is the fragment's class name.
        fragmentTransaction.setCustomAnimations(R.anim.transition_alphaslide_from_right, 0, R.anim.transition_alphaslide_from_left, R.anim.transition_alphaslide_to_right);
        fragmentTransaction.replace(R.id.activity_fragment_container, fragment, name);
        fragmentTransaction.commit();
    }

    @Override
    public void finishDeviceDetailsBlockQueryFragment() {
        showDeviceDetailsBlockDeviceConfirmationFragment();
    }

    private void showDeviceDetailsBlockDeviceConfirmationFragment() {
        // Built from the launch intent's device, not the copy the query step got back from the
        // server.
        mDevice = getIntent().getParcelableExtra("ARG_DEVICE");
        nextFragment(DeviceDetailsBlockDeviceConfirmationFragment.newInstance(mDevice), DeviceDetailsBlockDeviceConfirmationFragment.class.getName());
    }

    @Override
    public void finishDeviceDetailsBlockConfirmationFragment() {
        onBackPressed();
    }

}
