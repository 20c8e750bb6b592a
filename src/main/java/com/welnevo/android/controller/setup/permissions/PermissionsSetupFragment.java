/*
 * Runs the location permission step of setup. Each resume checks fine and coarse location and, if
 * either is missing, requests both once, recording the outcome in two flags that the Icepick class
 * saves and restores. The flags feed the view model, which picks the button text. A button click
 * either asks the setup activity to move on or requests again.
 */
package com.welnevo.android.controller.setup.permissions;

import timber.log.Timber;
import android.Manifest;
import android.databinding.DataBindingUtil;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.databinding.PermissionsSetupBinding;

public class PermissionsSetupFragment extends LumaToolbarFragment implements PermissionsSetupCallbacks {

  private PermissionsSetupBinding mBinding;

  private PermissionsSetupViewModel mViewModel;

  /**
   * Set once a request result arrives or both permissions are found granted; it stops onResume
   * from requesting again by itself.
   */
  protected boolean mAskedForPermission;
  protected boolean mPermissionsGranted;

  public static PermissionsSetupFragment newInstance() {
    return new PermissionsSetupFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    component().inject(this);

    // Only a fresh start resets the flags; with saved state they are left as they are.
    if (savedInstanceState == null) {
      mAskedForPermission = false;
      mPermissionsGranted = false;
    }

    // Built after the flags are settled, so the first button text matches them.
    mViewModel = new PermissionsSetupViewModel(this, mPermissionsGranted);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Create view data bindings
    mBinding = (PermissionsSetupBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_permissions, container, false);
    mBinding.setViewModel(mViewModel);

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    checkLocationPermissions();
  }

  @Override
  protected View getRootView() {
    return mBinding.getRoot();
  }

  @Override
  protected Toolbar getToolbarView() {
    return mBinding.toolbar;
  }

  @Override
  protected boolean hasUpButton() {
    return true;
  }

  @Override
  public void onClickButton() {
    if (mPermissionsGranted) {
      // Guards against the fragment being detached; the activity must implement
      // SetupNavigationListener or the cast throws.
      if (getActivity() != null) {
        ((SetupNavigationListener) getActivity()).finishPermissionsSetupFragment();
      }
    } else {
      requestPermissions();
    }

    updateUI();
  }

  private void checkLocationPermissions() {
    // Check fine and coarse location permissions
    boolean hasFineLocationPermission = android.support.v4.app.ActivityCompat.checkSelfPermission((Context) getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    boolean hasCoarseLocationPermission = android.support.v4.app.ActivityCompat.checkSelfPermission((Context) getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

    // Both permissions must be granted, and losing either one since the last check clears
    // mPermissionsGranted.
    if (!hasFineLocationPermission || !hasCoarseLocationPermission) {
      Timber.v("Location permissions not yet granted.");

      mPermissionsGranted = false;

      if (!mAskedForPermission) {
        requestPermissions();
      } else {
        Timber.v("Location permissions already requested.");
      }
    } else {
      Timber.v("Location permissions already granted.");

      // Also marks the permission as asked, so a later revoke does not trigger an automatic
      // request on the next resume.
      mAskedForPermission = true;
      mPermissionsGranted = true;
      updateUI();
    }
  }

  private void requestPermissions() {
    // Request code 0 is the value onRequestPermissionsResult matches on.
    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    switch (requestCode) {
      case 0: {
        // If request is cancelled, the result arrays are empty.
        mAskedForPermission = true;
        // The outcome follows the first result, fine location, in request order; an empty array
        // from a cancelled request counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          Timber.v("Location permissions granted.");
          mPermissionsGranted = true;
        } else {
          Timber.v("Location permissions denied.");
          mPermissionsGranted = false;
        }
        break;
      }
    }

    updateUI();
  }

  private void updateUI() {
    mViewModel.setPermissionsGranted(mPermissionsGranted);
  }
}
