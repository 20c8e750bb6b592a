/*
 * Hosts the prioritize-default fragment in one container. newIntent builds a launch intent with no
 * extras. setupInitialFragment adds a new fragment only when the container is empty, so after
 * recreation the fragment the FragmentManager restored is kept instead of being stacked with a
 * second one.
 */
package com.welnevo.android.controller.settings.account.defaults.prioritize;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class PrioritizeDefaultActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, PrioritizeDefaultActivity.class);
        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        return PrioritizeDefaultFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentById(R.id.activity_fragment_container);

        if (f == null) {
            f = createInitialFragment();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.activity_fragment_container, f);
            // commit() is asynchronous, so the fragment is attached on a later pass of the main
            // thread, not before this method returns.
            ft.commit();
        }
    }
}
