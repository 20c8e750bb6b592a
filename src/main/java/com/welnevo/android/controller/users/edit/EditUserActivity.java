package com.welnevo.android.controller.users.edit;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

/**
 * Displays the edit profile screen.
 */
public class EditUserActivity extends LumaFragmentActivity {

    /**
     * Opens the screen with no index, so the fragment reads -1 and creates a new user.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, EditUserActivity.class);
    }

    /**
     * @param index The position of the user in the user list.
     */
    public static Intent newIntent(Context context, int index) {
        // "ARG_INDEX" must match the key read in createInitialFragment().
        Intent intent = newIntent(context);
        intent.putExtra("ARG_INDEX", index);
        return intent;
    }

    @Override
    protected Fragment createInitialFragment() {
        // A missing extra defaults to -1, which the fragment treats as adding rather than editing.
        int index = getIntent().getIntExtra("ARG_INDEX", -1);
        return EditUserFragment.newInstance(index);
    }

    /**
     * Adds the initial fragment only if the container does not hold one yet.
     */
    @Override
    protected void setupInitialFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);
        // When the activity is recreated, the container already holds the restored fragment, so a
        // second one is not added on top.
        if (fragment == null) {
            fragment = createInitialFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }
}
