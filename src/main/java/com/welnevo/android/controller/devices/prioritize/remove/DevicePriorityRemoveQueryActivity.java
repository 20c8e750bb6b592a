package com.welnevo.android.controller.devices.prioritize.remove;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.model.domain.devices.Device;

/**
 * This activity encapsulates a fragment, from which the user can confirm removing priority from a device.
 */
public class DevicePriorityRemoveQueryActivity extends LumaFragmentActivity {

    //==============================================================================================
    // Intent argument keys
    //==============================================================================================

    private static final String ARG_DEVICE = "ARG_DEVICE";
    private static final String ARG_SHOW_HOME_SCREEN = "ARG_SHOW_HOME_SCREEN";

    //==============================================================================================
    // Returning an intent for this activity
    //==============================================================================================

    /**
     * Creates and returns a new Intent for this activity.
     * @param context   The context under which the class will be referenced to create the intent.
     * @param device   The device to be removed from priority.
     * @param shouldShowHomeScreenOnBackPressed         True if the home screen should be shown when the user hits the back button.
     * @return          An Intent that can be used to start this class, ready to inject into {@link android.app.Activity#startActivity(Intent)}
     */
    public static Intent newIntent(Context context, Device device, boolean shouldShowHomeScreenOnBackPressed) {
        // Both extras must be read back with the same keys in createInitialFragment; the device
        // travels as a Parcelable extra.
        Intent intent = new Intent(context, DevicePriorityRemoveQueryActivity.class);
        intent.putExtra(ARG_DEVICE, device);
        intent.putExtra(ARG_SHOW_HOME_SCREEN, shouldShowHomeScreenOnBackPressed);
        return intent;
    }

    //==============================================================================================
    // Activity methods
    //==============================================================================================

    private Device mDevice;
    private boolean mShowHomeScreen;

    @Override
    protected Fragment createInitialFragment() {
        // The flag defaults to false when the extra is missing, so back then behaves normally.
        mDevice = (Device)getIntent().getParcelableExtra(ARG_DEVICE);
        mShowHomeScreen = getIntent().getBooleanExtra(ARG_SHOW_HOME_SCREEN, false);
        return DevicePriorityRemoveQueryFragment.newInstance(mDevice);
    }

    @Override
    protected void setupInitialFragment() {
        // createInitialFragment runs only when the container is empty, so mShowHomeScreen is also
        // read here for a recreated activity. An existing fragment is left in place rather than
        // duplicated.
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);
        mShowHomeScreen = getIntent().getBooleanExtra(ARG_SHOW_HOME_SCREEN, false);
        if (fragment == null) {
            Fragment f = createInitialFragment();
            FragmentTransaction t = fm.beginTransaction();
            t.add(R.id.activity_fragment_container, f);
            t.commit();
        }
    }

    /**
     * Displays the home screen.
     */
    private void showHomeScreen() {
        // Show the home screen
        Intent showHomeScreenIntent =  HomeActivity.newIntent(DevicePriorityRemoveQueryActivity.this);
        // CLEAR_TOP finishes the activities above an existing HomeActivity in the task, including
        // this one, instead of stacking a second home screen on top.
        showHomeScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(showHomeScreenIntent);
    }

    @Override
    public void onBackPressed() {
        // The fragment's success path also calls onBackPressed, so both the back button and a
        // completed removal go through this choice. When the flag is set, super is not called and
        // this activity is not finished here.
        if (mShowHomeScreen) {
            // Show the home screen
            showHomeScreen();
        }
        else {
            super.onBackPressed();
        }
    }

}
