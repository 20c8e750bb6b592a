/*
 * Hosts the alert info screen: newIntent packs an Alert as a parcelable extra under the fragment's
 * ARG_ALERT key, createInitialFragment reads it back from the launching Intent and passes it to
 * SecurityAlertDetailInfoFragment.newInstance, and setupInitialFragment places that fragment in
 * the container. The one key ties the Intent extra to the fragment's argument bundle.
 */
package com.welnevo.android.controller.home.security.detail.info;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.model.domain.alerts.Alert;

public class SecurityAlertDetailInfoActivity extends LumaFragmentActivity {

    //***************************************************
    // Public Static Methods
    //***************************************************

    public static Intent newIntent(Context context, Alert alert) {
        Intent intent = new Intent(context, SecurityAlertDetailInfoActivity.class);
        intent.putExtra(SecurityAlertDetailInfoFragment.ARG_ALERT, alert);
        return intent;
    }

    //***************************************************
    // Protected Methods
    //***************************************************

    @Override
    protected Fragment createInitialFragment() {
        // This is null if the Intent lacks the extra, and the fragment's onCreate dereferences the
        // alert, so launch through newIntent with a non-null Alert.
        Alert alert = getIntent().getParcelableExtra(SecurityAlertDetailInfoFragment.ARG_ALERT);
        return SecurityAlertDetailInfoFragment.newInstance(alert);
    }

    @Override
    protected void setupInitialFragment() {

        // Assumes that the location of the intended container is activity_fragment_container,
        // as defined inside a layout file.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment activityFragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);

        // A fragment is created only when the container is empty, so when the system recreates the
        // activity with its earlier fragment restored, no second copy is added on top.
        if (activityFragment == null) {

            activityFragment = createInitialFragment();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, activityFragment);
            transaction.commit();
        }
    }
}
