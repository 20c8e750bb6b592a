/*
 * Hosts a two-step flow for removing a device: a query screen that asks and performs the deletion,
 * then a confirmation screen, both swapped into one fragment container. The device arrives as a
 * Parcelable intent extra, is kept in mDevice, and is handed to each fragment through its
 * newInstance arguments. The fragments call back through ForgetDeviceNavigationListener. Finishing
 * the query swaps in the confirmation. Finishing the confirmation, or pressing back on it, returns
 * to the devices screen rather than to the query step.
 */
package com.welnevo.android.controller.devices.forget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.controller.devices.DevicesActivity;
import com.welnevo.android.controller.devices.forget.confirmation.ConfirmationForgetDeviceFragment;
import com.welnevo.android.controller.devices.forget.query.QueryForgetDeviceFragment;
import com.welnevo.android.model.domain.devices.Device;

public class ForgetDeviceActivity extends LumaFragmentActivity implements ForgetDeviceNavigationListener {

    /**
     * Device being forgotten, read from the launch intent; getParcelableExtra gives null when the
     * extra is absent.
     */
    private Device mDevice;

    // *********************************************************************************************
    // INTENT
    // *********************************************************************************************
    private static final String ARG_DEVICE = "ARG_DEVICE";

    /**
     * Builds the launch intent; ARG_DEVICE is the only extra this activity reads, so the device
     * must be put here.
     */
    public static Intent newIntent(
            Context context,
            Device device
    ) {
        Intent intent = new Intent(context, ForgetDeviceActivity.class);
        intent.putExtra(ARG_DEVICE, device);
        return intent;
    }

    // *********************************************************************************************
    // CREATION
    // *********************************************************************************************
    @Override
    protected Fragment createInitialFragment() {
        // mDevice is also set in setupInitialFragment. showConfirmationFragment later passes it on.
        mDevice = getIntent().getParcelableExtra(ARG_DEVICE);
        return QueryForgetDeviceFragment.newInstance(mDevice);
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Read before the container check so mDevice is set even when a restored fragment already
        // fills the container, for example after rotation, and createInitialFragment is skipped;
        // showConfirmationFragment relies on it.
        mDevice = getIntent().getParcelableExtra(ARG_DEVICE);
        // The query fragment is added only on a fresh start; adding it again after a restore would
        // stack a second fragment in the container.
        if (fragmentManager.findFragmentById(R.id.activity_fragment_container) == null) {
            Fragment startingFragment = createInitialFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, startingFragment);
            transaction.commit();
        }
    }

    // *********************************************************************************************
    // CHANGING FRAGMENTS
    // *********************************************************************************************
    private void nextFragment(
            Fragment nextFragment,
            String nextTag
    ) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // slide animations, then the next fragment goes into the container
        transaction.setCustomAnimations(
                R.anim.transition_alphaslide_from_right, 0,
                R.anim.transition_alphaslide_from_left,
                R.anim.transition_alphaslide_to_right);
        // replace removes whatever fragment is in the container, and the new one is tagged with
        // the given name. No addToBackStack call is made, so system back is handled by
        // onBackPressed below rather than by popping this transaction.
        transaction.replace(R.id.activity_fragment_container, nextFragment, nextTag);
        transaction.commit();
    }

    // *********************************************************************************************
    // I. QUERY FRAGMENT
    // *********************************************************************************************
    @Override
    public void finishQueryFragment() {
        // Called by the query fragment once the delete request has succeeded.
        showConfirmationFragment();
    }

    // *********************************************************************************************
    // II. CONFIRMATION FRAGMENT
    // *********************************************************************************************
    private void showConfirmationFragment() {
        // Tags the confirmation fragment with its class name.
        nextFragment(
                ConfirmationForgetDeviceFragment.newInstance(mDevice),
                ConfirmationForgetDeviceFragment.class.getName());
    }

    @Override
    public void finishConfirmationFragment() {
        // Reached when the confirmation screen's next button is tapped.
        showDevicesScreen();
    }

    private void showDevicesScreen() {
        Intent intent = DevicesActivity.newIntent(this);
        // With FLAG_ACTIVITY_CLEAR_TOP, if DevicesActivity is already in the task, the activities
        // above it, including this one, are finished and that existing instance is brought
        // forward, so the flow does not stay on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    // *********************************************************************************************
    // LIFECYCLE CALLBACKS
    // *********************************************************************************************
    @Override
    public void onBackPressed() {
        // Once the device is deleted, returning to the query step would offer to forget it again,
        // so back from the confirmation screen goes to the devices list. On the query screen back
        // falls through to the default handling.
        if (getSupportFragmentManager().findFragmentById(R.id.activity_fragment_container) instanceof ConfirmationForgetDeviceFragment) {
            showDevicesScreen();
        } else {
            super.onBackPressed();
        }
    }

}
