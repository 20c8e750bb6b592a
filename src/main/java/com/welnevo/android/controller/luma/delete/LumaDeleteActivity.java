/*
 * Hosts the Luma delete screen for one Luma, chosen by UUID. newIntent stores the UUID as an
 * extra. createInitialFragment reads it back and passes it on to the fragment.
 * setupInitialFragment adds that fragment only when the container is empty.
 */
package com.welnevo.android.controller.luma.delete;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

import java.util.UUID;

/**
 * The activity to manage the Luma delete process from within the device.
 */
public class LumaDeleteActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context packageContext, UUID lumaUuid) {

        Intent intent = new Intent(packageContext, LumaDeleteActivity.class);
        // The key must match the one read in createInitialFragment; a UUID travels as a
        // Serializable extra.
        intent.putExtra("ARG_LUMA_UUID", lumaUuid);
        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        // The cast yields null if the extra is missing, and the fragment then receives a null
        // UUID.
        return LumaDeleteFragment.newInstance((UUID)getIntent().getSerializableExtra("ARG_LUMA_UUID"));
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);
        // After recreation the fragment manager already holds the earlier fragment in the
        // container, so this check stops a second copy being added on top of it.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(R.id.activity_fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }
}
