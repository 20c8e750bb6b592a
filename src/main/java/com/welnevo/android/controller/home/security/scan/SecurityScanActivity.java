/*
 * Hosts the security scan screen: newIntent builds the launch intent, and the activity places a
 * single SecurityScanFragment in its fragment container.
 */
package com.welnevo.android.controller.home.security.scan;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class SecurityScanActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, SecurityScanActivity.class);
    }

    @Override
    protected Fragment createInitialFragment() {
        return SecurityScanFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager m = getSupportFragmentManager();
        Fragment fragment = m.findFragmentById(R.id.activity_fragment_container);

        // After a recreation such as a rotation, the fragment manager restores the existing
        // fragment, so a new one is added only when the container is empty. Adding one every time
        // would stack a second scan fragment on top.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction fragmentTransaction = m.beginTransaction();
            fragmentTransaction.add(R.id.activity_fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }
}
