/*
 * Shows the setup screen where the user places the hub on a picture of the home. On a fresh start
 * it takes the home and the hub's current location from DataManager; after recreation the saved
 * values are used instead. The view model reports each touch-picked location back through
 * setLocation. On next, the fragment writes that location to the hub and asks the host activity to
 * advance.
 */
package com.welnevo.android.controller.setup.hub.placement;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.databinding.FragmentSetupHubPlacementBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.bluetooth.BluetoothManager;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.domain.home.HomeLocation;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import javax.inject.Inject;

public class HubPlacementSetupFragment extends LumaToolbarFragment implements HubPlacementSetupCallbacks {

    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected BluetoothManager mBluetoothManager;
    @Inject protected DataManager mDataManager;
    @Inject protected WebManager mWebManager;
    /**
     * These three fields are read and written directly by the saved-state helper, so they survive
     * recreation.
     */
    protected boolean mLoading;
    protected Home mHome;
    protected HomeLocation mHomeLocation;

    public static HubPlacementSetupFragment newInstance() {
        return new HubPlacementSetupFragment();
    }

    private FragmentSetupHubPlacementBinding mBinding;
    private HubPlacementSetupViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the injected managers, including mDataManager, which is read below, and
        // mAnalyticsManager, which is used at the end of this method.
        component().inject(this);

        if (savedInstanceState == null) {
            mLoading = false;
            mHome = mDataManager.getHome();
            mHomeLocation = mDataManager.getHub().getLocation();
        }

        // The view model gets the same Home and HomeLocation references, so it shares those
        // objects with the fragment until a touch replaces the location.
        mViewModel = new HubPlacementSetupViewModel(this, mHome, mHomeLocation, mLoading);
        mAnalyticsManager.sendEventLumaLocationSetup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentSetupHubPlacementBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_hub_placement, container, false);
        mBinding.setViewModel(mViewModel);
        return super.onCreateView(inflater, container, savedInstanceState);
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
    public void setLocation(HomeLocation location) {
        // Called by the view model on each touch, so this field holds the latest picked location
        // for saving and for next.
        mHomeLocation = location;
    }

    @Override
    public void onClickNextButton() {
        // The location is written before the activity check, so the hub gets it even when the
        // fragment is detached.
        mDataManager.getHub().setLocation(mHomeLocation);

        if (getActivity() != null) {
            // Resetting loading to false shows the button and hides the progress bar before the
            // activity moves on.
            mLoading = false;
            mViewModel.setLoading(mLoading);
            ((SetupNavigationListener) getActivity()).finishPlacementSetupFragment();
        }
    }
}
