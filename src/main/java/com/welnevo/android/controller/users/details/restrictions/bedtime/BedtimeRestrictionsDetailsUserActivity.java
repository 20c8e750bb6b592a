/*
 * Hosts the bedtime restriction screen for one user. newIntent stores the user's UUID as an extra
 * under the fragment's own argument key, and createInitialFragment reads it back to build the
 * fragment through newInstance. setupInitialFragment builds and attaches that fragment only when
 * the container is empty.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;

import java.util.UUID;

public class BedtimeRestrictionsDetailsUserActivity extends LumaFragmentActivity {

	public static Intent newIntent(Context context, UUID userId) {
		Intent intent = new Intent(context, BedtimeRestrictionsDetailsUserActivity.class);
		intent.putExtra(BedtimeRestrictionsDetailsUserFragment.ARG_USER_UUID, userId);

		return intent;
	}

	@Override
	protected Fragment createInitialFragment() {
		UUID userId = (UUID) getIntent().getSerializableExtra(BedtimeRestrictionsDetailsUserFragment.ARG_USER_UUID);

		return BedtimeRestrictionsDetailsUserFragment.newInstance(userId);
	}

	@Override
	protected void setupInitialFragment() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);

		// After recreation the container already holds the restored fragment, so adding another
		// would stack a second copy over it.
		if (fragment == null) {
			fragment = createInitialFragment();

			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(R.id.activity_fragment_container, fragment);
			transaction.commit();
		}
	}
}
