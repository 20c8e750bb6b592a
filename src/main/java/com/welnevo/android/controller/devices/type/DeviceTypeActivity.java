/*
 * Hosts the device type screen: newIntent packs a Device into the launch intent under ARG_DEVICE,
 * createInitialFragment reads it back with the same key and hands it to
 * DeviceTypeFragment.newInstance, and setupInitialFragment puts that fragment into the activity's
 * container.
 */
package com.welnevo.android.controller.devices.type;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.model.domain.devices.Device;

public class DeviceTypeActivity extends LumaFragmentActivity {

  public static Intent newIntent(Context context, Device device) {
    Intent intent = new Intent(context, DeviceTypeActivity.class);
    intent.putExtra(DeviceTypeFragment.ARG_DEVICE, device);
    return intent;
  }

  @Override
  protected Fragment createInitialFragment() {
    Device device = getIntent().getParcelableExtra(DeviceTypeFragment.ARG_DEVICE);
    return DeviceTypeFragment.newInstance(device);
  }

  @Override
  protected void setupInitialFragment() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    Fragment fragment = fragmentManager.findFragmentById(R.id.activity_fragment_container);
    // Only an empty container gets a new fragment; after recreation the fragment manager has
    // already restored the previous one, and adding again would stack a second copy.
    if (fragment == null) {
      fragment = createInitialFragment();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.add(R.id.activity_fragment_container, fragment);
      fragmentTransaction.commit();
    }
  }
}
