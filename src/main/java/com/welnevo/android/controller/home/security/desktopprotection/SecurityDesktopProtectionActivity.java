/*
 * Opens the desktop-protection screen. newIntent builds the launch intent, and
 * setupInitialFragment puts the fragment from createInitialFragment into the container only when
 * the container holds none yet.
 */
package com.welnevo.android.controller.home.security.desktopprotection;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class SecurityDesktopProtectionActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, SecurityDesktopProtectionActivity.class);
    }

    @Override
    protected Fragment createInitialFragment() {
        return SecurityDesktopProtectionFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);
        // After the activity is recreated, the fragment manager restores the earlier fragment into
        // the container, so adding another here would stack a second copy on top of it.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }
}
