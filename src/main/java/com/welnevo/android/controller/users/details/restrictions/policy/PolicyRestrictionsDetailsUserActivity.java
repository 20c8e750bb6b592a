/*
 * Hosts the policy restrictions fragment for one user, carrying the user's list index from the
 * launching intent into the fragment's arguments. The fragment is built and added only when the
 * container has none yet.
 */
package com.welnevo.android.controller.users.details.restrictions.policy;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

public class PolicyRestrictionsDetailsUserActivity extends LumaFragmentActivity {

  public static Intent newIntent(Context context, int index) {
    Intent intent = new Intent(context, PolicyRestrictionsDetailsUserActivity.class);
    intent.putExtra(PolicyRestrictionsDetailsUserFragment.ARG_INDEX, index);
    return intent;
  }

  @Override
  protected Fragment createInitialFragment() {
    // Gives -1 when the extra is missing, and the fragment's load then starts from a blank user
    // instead of a list entry.
    int index = getIntent().getIntExtra(PolicyRestrictionsDetailsUserFragment.ARG_INDEX, -1);
    return PolicyRestrictionsDetailsUserFragment.newInstance(index);
  }

  @Override
  protected void setupInitialFragment() {
    FragmentManager fm = getSupportFragmentManager();
    Fragment fragment = fm.findFragmentById(R.id.activity_fragment_container);
    // After a configuration change the fragment manager already holds the earlier fragment, so
    // adding again would stack a second copy in the container.
    if (fragment == null) {
      fragment = createInitialFragment();
      FragmentTransaction transaction = fm.beginTransaction();
      transaction.add(R.id.activity_fragment_container, fragment);
      transaction.commit();
    }
  }
}
