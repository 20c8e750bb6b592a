/*
 * Hosts the payment summary fragment in the container of the base activity. The caller must add
 * the selected plan to the intent itself. createInitialFragment turns that extra into the
 * fragment, and setupInitialFragment adds the fragment only while the container is empty.
 */
package com.welnevo.android.controller.settings.subscription.payment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.model.domain.stripe.StripePlan;

/**
 * Hosts the payment summary for the plan the caller puts in the intent as ARG_SELECTED_PLAN.
 */
public class PaymentsSummaryActivity extends LumaFragmentActivity {

    /**
     * Returns an intent with no extras; the caller must put the StripePlan under
     * "ARG_SELECTED_PLAN" before starting it.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, PaymentsSummaryActivity.class);
    }

    @Override
    protected Fragment createInitialFragment() {
        // If the extra is absent, getParcelableExtra returns null, and the fragment is built with
        // a null plan.
        StripePlan selectedPlan = getIntent().getParcelableExtra("ARG_SELECTED_PLAN");
        return PaymentsSummaryFragment.newInstance(selectedPlan);
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);
        // After recreation the fragment manager has already restored the fragment into the
        // container, so adding another here would stack a second copy on top of it.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }
}
