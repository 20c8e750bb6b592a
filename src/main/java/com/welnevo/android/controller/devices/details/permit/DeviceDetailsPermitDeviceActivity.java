package com.welnevo.android.controller.devices.details.permit;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.controller.devices.details.permit.confirmation.DeviceDetailsPermitDeviceConfirmationFragment;
import com.welnevo.android.controller.devices.details.permit.query.DeviceDetailPermitDeviceQueryFragment;
import com.welnevo.android.model.domain.devices.Device;

/**
 * This activity is the primary entry point and navigational activity for the
 * permit device flow.
 * <p>
 * This activity simply serves as the navigational host for the Fragments within
 * this flow.
 * </p>
 */
public class DeviceDetailsPermitDeviceActivity extends LumaFragmentActivity
        implements DeviceDetailsPermitDeviceNavigationListener {

    /**
     * Key for the Device extra; newIntent writes it and createInitialFragment reads it back, so
     * both must keep using this constant.
     */
    protected static final String ARG_DEVICE = "ARG_DEVICE";

    /**
     * Assigned from the Intent when the initial fragment is set up and reused for the confirmation
     * screen, so it holds the device as it arrived in the Intent, not the server's reply.
     */
    private Device mDevice;

    public static Intent newIntent(Context context, Device device) {
        Intent intent = new Intent(context, DeviceDetailsPermitDeviceActivity.class);
        intent.putExtra(ARG_DEVICE, device);
        return intent;
    }

    /* --------------------- LumaFragmentActivity --------------------- */

    @Override
    protected Fragment createInitialFragment() {
        // Retrieve the available data from the incoming Intent
        mDevice = getIntent().getParcelableExtra(ARG_DEVICE);

        // The initial fragment is always the #DeviceDetailPermitDeviceQueryFragment
        return DeviceDetailPermitDeviceQueryFragment.newInstance(mDevice);
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager manager = getSupportFragmentManager();

        // The container is checked first so that, when the activity is recreated and the fragment
        // manager has restored its fragment, a second initial fragment is not created on top of
        // it.
        Fragment fragment = manager.findFragmentById(R.id.activity_fragment_container);
        mDevice = getIntent().getParcelableExtra(ARG_DEVICE);
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }

    /**
     * Every later screen of the flow goes through here, into the same container the initial
     * fragment uses, with the slide animations.
     */
    private void nextFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.transition_alphaslide_from_right, 0,
                R.anim.transition_alphaslide_from_left,
                R.anim.transition_alphaslide_to_right);
        transaction.replace(R.id.activity_fragment_container, fragment, tag);
        transaction.commit();
    }

    /* --------------------- DeviceDetailsPermitDeviceNavigationListener --------------------- */

    @Override
    public void finishDeviceDetailsPermitDeviceQueryFragment() {
        showDeviceDetailsPermitDeviceConfirmationFragment();
    }

    private void showDeviceDetailsPermitDeviceConfirmationFragment() {
        Fragment fragment =
                DeviceDetailsPermitDeviceConfirmationFragment.newInstance(mDevice);
        // The class name is used as tag, so each screen type always gets one stable tag.
        String tag = DeviceDetailsPermitDeviceConfirmationFragment.class.getName();
        nextFragment(fragment, tag);
    }

    /**
     * Ends the flow through the activity's back handling, the same path a press of the back button
     * takes.
     */
    @Override
    public void finishDeviceDetailsPermitDeviceConfirmationFragment() {
        // Navigate backwards
        onBackPressed();
    }
}
