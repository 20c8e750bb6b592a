/*
 * Hosts the registration screen, an activity whose fragment container is given a RegisterFragment
 * the first time setupInitialFragment runs.
 */
package com.welnevo.android.controller.register;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

/** Allows users to register a new account */
public class RegisterActivity extends LumaFragmentActivity {

    /**
     * Builds the explicit intent other screens use to open registration.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    protected Fragment createInitialFragment() {
        return RegisterFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);

        // A fragment already in the container, as after the activity is recreated, is kept, so a
        // second RegisterFragment is never stacked over the restored one.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.activity_fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }
}
