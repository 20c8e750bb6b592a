/*
 * Hosts the identify-query screen for one luma. newIntent puts the luma UUID into the launching
 * Intent. On setup the activity places a LumaDetailsIdentifyQueryFragment built from that UUID
 * into the fragment container, unless the container already holds a fragment.
 */
package com.welnevo.android.controller.luma.details.identify;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

import java.util.UUID;

public class LumaDetailsIdentifyQueryActivity extends LumaFragmentActivity {
    public static Intent newIntent(Context packageContext, UUID lumaUuid) {
        Intent intent = new Intent(packageContext, LumaDetailsIdentifyQueryActivity.class);
        intent.putExtra("ARG_LUMA_UUID", lumaUuid);
        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        // Reads the same "ARG_LUMA_UUID" key that newIntent writes. If the activity was started
        // without that extra, a null UUID is passed on to the fragment.
        UUID lumaUuid = (UUID) getIntent().getSerializableExtra("ARG_LUMA_UUID");
        return LumaDetailsIdentifyQueryFragment.newInstance(lumaUuid);
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);

        // A fragment that is already present, as after the activity is recreated, is kept, so a
        // second copy is not stacked on top of it.
        if(fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.activity_fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }
}
