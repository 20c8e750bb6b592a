/*
 * Hosts the login screen: callers build the launching intent with newIntent, and the activity
 * places a single LoginFragment in its fragment container.
 */
package com.welnevo.android.controller.login;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

/**
 * Activity for the login screen.
 */
public class LoginActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected Fragment createInitialFragment() {
        return LoginFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // A fragment already in the container means the activity was recreated and the fragment
        // manager restored it; adding another here would stack a duplicate.
        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);
        if (fragment == null) {
            fragment = createInitialFragment();
            fragmentManager.beginTransaction().add(R.id.activity_fragment_container, fragment).commit();
        }
    }
}
