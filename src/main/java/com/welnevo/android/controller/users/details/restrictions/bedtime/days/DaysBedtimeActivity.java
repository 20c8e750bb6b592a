/*
 * Hosts the bedtime days screen: newIntent stores the user's UUID as an extra under
 * "ARG_USER_UUID", and createInitialFragment reads it back to build a DaysBedtimeFragment. The key
 * string must stay the same in both places.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime.days;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

import java.util.UUID;

public class DaysBedtimeActivity extends LumaFragmentActivity {
    public static Intent newIntent(final Context context, final UUID uuid) {
        final Intent intent = new Intent(context, DaysBedtimeActivity.class);
        intent.putExtra("ARG_USER_UUID", uuid);

        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        UUID uuid = (UUID) getIntent().getSerializableExtra("ARG_USER_UUID");
        return DaysBedtimeFragment.newInstance(uuid);
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);

        // A fragment already in the container after recreation is kept; adding one only when none
        // is found avoids stacking a second copy.
        if (fragment == null) {
            fragment = createInitialFragment();

            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(R.id.activity_fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }

}
