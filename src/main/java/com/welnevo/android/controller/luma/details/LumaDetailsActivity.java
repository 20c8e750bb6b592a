/*
 * Hosts one LumaDetailsFragment for a single Luma. newIntent packs the Luma's UUID into the
 * intent, and on startup the fragment is built from that extra and added to the container only
 * when the fragment manager holds none there yet.
 */
package com.welnevo.android.controller.luma.details;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

import java.util.UUID;

public class LumaDetailsActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context, UUID lumaId) {
        Intent intent = new Intent(context, LumaDetailsActivity.class);
        // UUID is Serializable, and the cast selects the Serializable overload of putExtra, which
        // getSerializableExtra in createInitialFragment reads back.
        intent.putExtra(LumaDetailsFragment.ARG_LUMA_UUID, (java.io.Serializable)lumaId);
        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        UUID lumaId = (UUID)getIntent().getSerializableExtra(LumaDetailsFragment.ARG_LUMA_UUID);
        return LumaDetailsFragment.newInstance(lumaId);
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores the earlier fragment into this container,
        // so adding one here as well would stack a duplicate.
        if (fm.findFragmentById(R.id.activity_fragment_container) == null) {
            Fragment fragment = createInitialFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }
}
