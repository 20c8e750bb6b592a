/*
 * Hosts the fragment that asks whether to give a device priority, and decides where Back leads.
 * newIntent puts the device and a show-home flag into the intent under the fragment's argument
 * keys. setupInitialFragment reads the flag and adds a fragment built by createInitialFragment
 * only when the container is empty. onBackPressed either opens the home screen or goes back
 * normally, and the fragment's success and cancel paths also end in onBackPressed.
 */
package com.welnevo.android.controller.devices.prioritize.grant;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.model.domain.devices.Device;

public class DevicePriorityGrantQueryActivity extends LumaFragmentActivity {

    private Device mDevice;
    private boolean mShowHomeScreen;

    public static Intent newIntent(Context packageContext, Device device, boolean showHomeScreen) {
        Intent intent = new Intent(packageContext, DevicePriorityGrantQueryActivity.class);
        intent.putExtra(DevicePriorityGrantQueryFragment.ARG_DEVICE, device);
        intent.putExtra(DevicePriorityGrantQueryFragment.ARG_SHOW_HOME_SCREEN, showHomeScreen);
        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        // These fields are set when a new fragment is built; the flag is also read in
        // setupInitialFragment so it survives recreation.
        mDevice = getIntent().getParcelableExtra(DevicePriorityGrantQueryFragment.ARG_DEVICE);
        mShowHomeScreen = getIntent().getBooleanExtra(DevicePriorityGrantQueryFragment.ARG_SHOW_HOME_SCREEN, false);
        return DevicePriorityGrantQueryFragment.newInstance(mDevice);
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);
        mShowHomeScreen = getIntent().getBooleanExtra(DevicePriorityGrantQueryFragment.ARG_SHOW_HOME_SCREEN, false);

        // A non-null fragment means the fragment manager restored it after recreation, so adding
        // another would put a second copy in the container.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }

    private void showHomeScreen() {
        Intent homeIntent = HomeActivity.newIntent(this);
        // If a HomeActivity is already in the task, CLEAR_TOP finishes the activities above it,
        // this one included, instead of stacking another home screen on top.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
    }

    @Override
    public void onBackPressed() {
        if (mShowHomeScreen)
            showHomeScreen();
        else
            super.onBackPressed();
    }
}
