/*
 * Hosts a single alert-details screen for one alert passed in through the launching intent.
 * newIntent stores the alert as a parcelable extra, and createInitialFragment reads it back to
 * build the fragment. setupInitialFragment adds that fragment to the activity's fragment container
 * only when the container is empty.
 */
package com.welnevo.android.controller.alerts.details;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.model.domain.alerts.Alert;

/**
 * A dedicated host activity for the {@link AlertDetailsFragment}
 */
public class AlertDetailsActivity extends LumaFragmentActivity {

    /** Creates an intent for this activity with the given alert as an argument */
    public static Intent newIntent(Context packageContext, Alert alert) {
        Intent intent = new Intent(packageContext, AlertDetailsActivity.class);
        // The extra key is the fragment's ARG_ALERT, so the activity and the fragment's arguments
        // share one key.
        intent.putExtra(AlertDetailsFragment.ARG_ALERT, alert);
        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        // The alert is whatever newIntent stored, or null if the activity was started by some
        // other intent without that extra.
        Alert alert = getIntent().getParcelableExtra(AlertDetailsFragment.ARG_ALERT);
        return AlertDetailsFragment.newInstance(alert);
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment =
                fragmentManager.findFragmentById(R.id.activity_fragment_container);

        // After a configuration change the fragment manager has already restored the old fragment
        // into the container, so this check stops a second copy being stacked on top.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }
}
