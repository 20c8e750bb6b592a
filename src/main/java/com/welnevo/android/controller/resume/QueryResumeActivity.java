/*
 * Hosts QueryResumeFragment in the activity's fragment container. Any back press leads to the home
 * screen, including the onBackPressed call the fragment makes after a successful resume or a
 * cancel. transition() supplies the slide-from-end and slide-to-end animations.
 */
package com.welnevo.android.controller.resume;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.controller.home.HomeActivity;

public class QueryResumeActivity extends LumaFragmentActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, QueryResumeActivity.class);
    }

    @Override
    protected Fragment createInitialFragment() {
        return QueryResumeFragment.newInstance();
    }

    @Override
    protected void setupInitialFragment() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager has already restored the fragment, so a new one is
        // added only when the container is empty; otherwise a second copy would be stacked on top.
        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);
        if (fragment == null) {
            fragment = createInitialFragment();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super runs first, then HomeActivity is started with CLEAR_TOP, so any activities above
        // an existing HomeActivity in the task are removed.
        showHomeScreen();
    }

    private void showHomeScreen() {
        final Intent intent = HomeActivity.newIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void transition() {
        overridePendingTransition(R.anim.transition_slide_from_end, R.anim.transition_slide_to_end);
    }
}
