/*
 * Hosts the reboot query screen. newIntent puts the luma UUID in the intent under the fragment's
 * argument key. The initial fragment is built from that extra and added only when the container is
 * empty.
 */
package com.welnevo.android.controller.luma.details.reboot;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

import java.util.UUID;

public class LumaDetailsRebootQueryActivity extends LumaFragmentActivity {

    /**
     * The UUID is Serializable, so it is stored with putExtra and read back with
     * getSerializableExtra under the same key.
     */
    public static Intent newIntent(final Context packageContext, final UUID lumaId) {
        final Intent intent = new Intent(packageContext, LumaDetailsRebootQueryActivity.class);
        intent.putExtra(LumaDetailsRebootQueryFragment.ARG_LUMA_UUID, lumaId);
        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        // If the intent lacks the extra, this yields null and the fragment later finds no luma.
        final UUID lumaId = (UUID) getIntent().getSerializableExtra(LumaDetailsRebootQueryFragment.ARG_LUMA_UUID);

        return LumaDetailsRebootQueryFragment.newInstance(lumaId);
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);

        // After recreation, such as rotation, the restored fragment is already in the container.
        // Skipping the add then prevents a second copy stacking on top.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }
}
