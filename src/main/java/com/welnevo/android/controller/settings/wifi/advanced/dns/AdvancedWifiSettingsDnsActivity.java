/*
 * Hosts the custom DNS settings screen in a single fragment container and lets that fragment veto
 * the back button. setupInitialFragment places the DNS fragment once, and onBackPressed asks the
 * fragment whether leaving is allowed before falling back to the default behaviour.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dns;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class AdvancedWifiSettingsDnsActivity extends LumaFragmentActivity {

    public static Intent newIntent(final Context context) {
        return new Intent(context, AdvancedWifiSettingsDnsActivity.class);
    }

    @Override
    protected Fragment createInitialFragment() {
        return AdvancedWifiSettingsDnsFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);
        // After recreation the fragment manager already holds the previous fragment, so adding
        // only when the container is empty avoids stacking a second copy.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.activity_fragment_container);

        // Back is blocked only while custom DNS is on with no primary address; the fragment then
        // shows a confirmation dialog instead of leaving.
        if (currentFragment instanceof AdvancedWifiSettingsDnsFragment && !((AdvancedWifiSettingsDnsFragment) currentFragment).isBackPressAllowed()) {
            ((AdvancedWifiSettingsDnsFragment) currentFragment).handleOnBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
