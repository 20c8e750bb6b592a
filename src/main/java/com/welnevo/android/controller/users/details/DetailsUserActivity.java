/*
 * Hosts a single user details fragment and builds the intents that open it, carrying the selected
 * user's index as an extra that the fragment reads back as its argument. When the intent has no
 * index the fragment gets -1, which makes it show an empty user.
 */
package com.welnevo.android.controller.users.details;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class DetailsUserActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, DetailsUserActivity.class);
    }

    public static Intent newIntent(Context context, int userIndex) {
        Intent intent = newIntent(context);
        intent.putExtra(DetailsUserFragment.ARG_INDEX, userIndex);

        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        return DetailsUserFragment.newInstance(getIntent().getIntExtra(DetailsUserFragment.ARG_INDEX, -1));
    }

    @Override
    protected void setupInitialFragment() {
        FragmentManager manager = getSupportFragmentManager();

        Fragment fragment = manager.findFragmentById(R.id.activity_fragment_container);
        // After recreation the fragment manager already holds the restored fragment in the
        // container, so adding another here would stack a duplicate.
        if (fragment == null) {
            fragment = createInitialFragment();

            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }
}
