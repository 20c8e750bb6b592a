/*
 * Hosts the device priority screen in a single fragment container. setupInitialFragment adds a new
 * DevicePriorityFragment only when the container is empty. transition picks slide-from-end and
 * slide-to-end animations.
 */
package com.welnevo.android.controller.devices.prioritize;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class DevicePriorityActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, DevicePriorityActivity.class);
    }

    @Override
    protected Fragment createInitialFragment() {
        return DevicePriorityFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        final FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);

        // A non-null fragment here was restored by the fragment manager after recreation, and
        // adding another would stack a second list in the same container.
        if (fragment == null) {
            fragment = createInitialFragment();

            final FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.activity_fragment_container, fragment);
            ft.commit();
        }
    }

    @Override
    protected void transition() {
        overridePendingTransition(R.anim.transition_slide_from_end, R.anim.transition_slide_to_end);
    }
}
