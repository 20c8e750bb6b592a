/*
 * Hosts a two-step flow for one alert passed in the launching Intent: a query fragment first, then
 * a confirmation fragment that replaces it. The query fragment reports completion through the
 * navigation listener this activity implements, which swaps in the confirmation screen, and the
 * confirmation fragment's completion calls onBackPressed. The alert travels under the extra key
 * "ARG_ALERT" and reaches each fragment as an argument.
 */
package com.welnevo.android.controller.alerts.details.device;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.controller.alerts.details.device.confirmation.DeviceDetailDeviceAlertConfirmationFragment;
import com.welnevo.android.controller.alerts.details.device.query.DeviceDetailDeviceAlertQueryFragment;
import com.welnevo.android.model.domain.alerts.Alert;

public class DeviceDetailsDeviceAlertActivity
        extends LumaFragmentActivity
        implements DeviceDetailsDeviceAlertNavigationListener {

    private Alert mAlert;

    /**
     * The alert is stored as a Parcelable extra under the key read back in createInitialFragment
     * and showDeviceDetailDeviceAlertConfirmationFragment.
     */
    public static Intent newIntent(Context context, Alert alert) {
        return new Intent(context, DeviceDetailsDeviceAlertActivity.class)
                .putExtra("ARG_ALERT", alert);
    }

    @Override
    protected Fragment createInitialFragment() {
        // mAlert is assigned only here, and this runs only when the container is empty, so after
        // recreation with a restored fragment mAlert stays null.
        mAlert = getIntent().getParcelableExtra("ARG_ALERT");
        return DeviceDetailDeviceAlertQueryFragment.newInstance(mAlert);
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fragManager = getSupportFragmentManager();
        Fragment fragment = fragManager.findFragmentById(R.id.activity_fragment_container);

        // A fragment restored by the FragmentManager is reused instead of a second one being
        // added.
        if (fragment == null) {
            fragment = createInitialFragment();

            FragmentTransaction transaction = fragManager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }

    private void nextFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The third and fourth arguments are the pop-enter and pop-exit animations; the exit
        // animation is 0, meaning none.
        transaction.setCustomAnimations(R.anim.transition_alphaslide_from_right, 0,
                R.anim.transition_alphaslide_from_left,
                R.anim.transition_alphaslide_to_right);
        transaction.replace(R.id.activity_fragment_container, fragment, tag);
        transaction.commit();
    }

    /**
     * {@link DeviceDetailsDeviceAlertNavigationListener} Methods
     */

    @Override
    public void finishDeviceDetailDeviceAlertQueryFragment() {
        showDeviceDetailDeviceAlertConfirmationFragment();
    }

    private void showDeviceDetailDeviceAlertConfirmationFragment() {
        Fragment fragment = DeviceDetailDeviceAlertConfirmationFragment.newInstance(
                mAlert != null ? mAlert : (Alert) getIntent().getParcelableExtra("ARG_ALERT"));
        String tag = DeviceDetailDeviceAlertConfirmationFragment.class.getName();
        nextFragment(fragment, tag);
    }

    @Override
    public void finishDeviceDetailDeviceAlertConfirmationFragment() {
        onBackPressed();
    }

}
