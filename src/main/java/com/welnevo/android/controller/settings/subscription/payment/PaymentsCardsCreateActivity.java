/*
 * Hosts the add-or-replace card screen. newIntent stores the replace flag under "ARG_CARD_MODE",
 * and createInitialFragment reads it back when building the card fragment. The fragment is added
 * to the container only when none is there yet, so a recreated activity keeps its restored
 * fragment.
 */
package com.welnevo.android.controller.settings.subscription.payment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class PaymentsCardsCreateActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context, boolean replaceExistingCard) {
        Intent intent = new Intent(context, PaymentsCardsCreateActivity.class);
        intent.putExtra("ARG_CARD_MODE", replaceExistingCard);
        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        // Defaults to true, so an intent built without newIntent opens the screen in replace mode.
        return PaymentsCardsCreateFragment.newInstance(getIntent().getBooleanExtra("ARG_CARD_MODE", true));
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
