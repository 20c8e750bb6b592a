/*
 * Hosts PauseDefaultFragment as the only fragment of a screen opened through newIntent.
 * setupInitialFragment adds a new fragment only when the container holds none. After the activity
 * is recreated, the fragment the FragmentManager restored is therefore reused instead of a second
 * copy being stacked on top of it.
 */
package com.welnevo.android.controller.settings.account.defaults.pause;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class PauseDefaultActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, PauseDefaultActivity.class);
    }

    @Override
    protected Fragment createInitialFragment() {
        return PauseDefaultFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);
        // A non-null result means the fragment survived recreation, and adding another would put
        // two in the container.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }

}
