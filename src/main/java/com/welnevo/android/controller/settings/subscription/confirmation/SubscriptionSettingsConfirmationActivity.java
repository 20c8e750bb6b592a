/*
 * Hosts the subscription confirmation screen in a single fragment container, and newIntent builds
 * a launch intent with no extras. setupInitialFragment adds a new confirmation fragment only when
 * the container is empty. After recreation, such as rotation, the FragmentManager's restored
 * fragment is reused instead of a second copy being stacked on it.
 */
package com.welnevo.android.controller.settings.subscription.confirmation;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class SubscriptionSettingsConfirmationActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, SubscriptionSettingsConfirmationActivity.class);
        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        return SubscriptionSettingsConfirmationFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }
}
