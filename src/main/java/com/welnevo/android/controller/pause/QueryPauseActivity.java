package com.welnevo.android.controller.pause;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.controller.home.HomeActivity;

/**
 * Hosts the pause query screen. Leaving it with back always opens the home screen.
 */
public class QueryPauseActivity extends LumaFragmentActivity {

    // Constructors

    /**
     * Constructs and returns a new intent for this activity.
     * @param context the calling activity
     * @return the intent to launch the pause query screen.
     */
    public static Intent newIntent(final Context context) {
        return new Intent(context, QueryPauseActivity.class);
    }

    // Abstract Implementation

    @Override
    protected Fragment createInitialFragment() {
        return QueryPauseFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager brings back the old fragment. A
        // new one is created only when none is found in the container, so two never stack.
        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);

        // Create the initial fragment.
        if (fragment == null) {
            fragment = createInitialFragment();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }

    // Extends Behavior

    @Override
    public void onBackPressed() {
        // Back first finishes this screen as usual and then starts home. This also happens when
        // the fragment calls onBackPressed after a successful pause.
        super.onBackPressed();
        showHomeScreen();
    }

    private void showHomeScreen() {
        final Intent intent = HomeActivity.newIntent(this);
        // Clear the activities above the home screen so the user returns to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void transition() {
        overridePendingTransition(R.anim.transition_slide_from_end, R.anim.transition_slide_to_end);
    }

}
