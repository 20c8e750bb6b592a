/*
 * Runs the location step of setup. onCreate injects a LocationManager and builds the view model
 * from the mLocationEnabled flag. onCreateView binds the layout. Each onResume re-reads the system
 * location state into the flag and the view model. Next either opens the system location settings,
 * whose return is handled in onActivityResult, or tells the host activity the step is done.
 */
package com.welnevo.android.controller.setup.location;

import timber.log.Timber;
import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.databinding.FragmentSetupLocationBinding;
import com.welnevo.android.model.location.LocationManager;

import javax.inject.Inject;

public class LocationSetupFragment extends LumaToolbarFragment
        implements LocationSetupCallbacks {

    public static LocationSetupFragment newInstance() {
        return new LocationSetupFragment();
    }

    @Inject protected LocationManager mLocationManager;

    private LocationSetupViewModel mViewModel;

    private FragmentSetupLocationBinding mBinding;

    protected boolean mLocationEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onResume uses mLocationManager, or that field is still null.
        component().inject(this);

        // Only a fresh start forces the flag to false. On re-creation the field is left as is.
        if (savedInstanceState == null) {
            mLocationEnabled = false;
        }

        mViewModel = new LocationSetupViewModel(this, mLocationEnabled);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Sets mBinding, which getRootView and getToolbarView read.
        mBinding = (FragmentSetupLocationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_location, container, false);
        mBinding.setViewModel(mViewModel);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-checked on every resume, so coming back from the settings screen, or toggling
        // location elsewhere, updates the button label.
        checkLocationSettings();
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
    public void onClickNextButton() {
        if (!mLocationEnabled) {
            showLocationSettings();
        } else {
            // getActivity is null once the fragment is detached. The cast throws
            // ClassCastException if the host does not implement SetupNavigationListener.
            if (getActivity() != null) {
                ((SetupNavigationListener) getActivity()).finishLocationSetupFragment();
            }
        }
    }

    private void showLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

        // Request code 0 is what onActivityResult matches on.
        startActivityForResult(intent, 0);
    }

    private void checkLocationSettings() {

        if ( mLocationManager.isLocationEnabled() ) {
            Timber.v("Location is enabled.");
            mLocationEnabled = true;
        } else {
            Timber.v("Location is not available.");
            mLocationEnabled = false;
        }

        mViewModel.setLocationEnabled(mLocationEnabled);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only switches the flag on. A still-disabled location is caught by the onResume check
        // instead.
        if (requestCode == 0 && mLocationManager.isLocationEnabled()) {
            Timber.v("Location is now enabled.");
            mLocationEnabled = true;
            mViewModel.setLocationEnabled(true);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
