/*
 * Opens the alert-details screen. newIntent stores the alert and the alert count as extras, using
 * the same keys the fragment uses for its arguments. createInitialFragment reads them back, and
 * setupInitialFragment adds that fragment only when the container is empty.
 */
package com.welnevo.android.controller.home.security.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.model.domain.alerts.Alert;

public class SecurityAlertDetailsActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context, Alert alert, long alertCount) {
        Intent i = new Intent(context, SecurityAlertDetailsActivity.class);
        i.putExtra("ARG_SECURITY_ALERT", alert);
        i.putExtra("ARG_SECURITY_ALERT_COUNT", alertCount);
        return i;
    }

    @Override
    protected Fragment createInitialFragment() {
        Alert alert = getIntent().getParcelableExtra("ARG_SECURITY_ALERT");
        // A missing count extra reads as 0, and the fragment treats 0 like any count other than 1.
        long alertCount = getIntent().getLongExtra("ARG_SECURITY_ALERT_COUNT", 0);
        return SecurityAlertDetailsFragment.newInstance(alert, alertCount);
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);
        // Skipping creation when a fragment is already present stops a restored fragment from
        // being duplicated after the activity is recreated.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }
}
