/*
 * Collects the number of floors and the home type through a data-bound view model, writes them
 * into the shared home model and then asks the hosting activity to finish this setup step. The
 * view model reports each change through the setters, which keep the two fields current so they
 * can be saved across recreation. onCreate fills in defaults only on a fresh start; otherwise it
 * uses the values the Icepick helper restores.
 */
package com.welnevo.android.controller.setup.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.databinding.FragmentSetupHomeBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.home.HomeType;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import javax.inject.Inject;

public class HomeSetupFragment extends LumaToolbarFragment implements HomeSetupCallbacks {

    private FragmentSetupHomeBinding mBinding;
    private HomeSetupViewModel mViewModel;

    // saved and restored by HomeSetupFragment$$Icepick
    protected int mFloorNumber;
    protected HomeType mHomeType;

    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected DataManager mDataManager;
    @Inject protected WebManager mWebManager;

    public static HomeSetupFragment newInstance() {
        return new HomeSetupFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before any click, because onClickNextButton reads mDataManager.
        component().inject(this);

        // Only a fresh start gets the defaults of one floor and the view model's default home
        // type; on recreation the fields already hold the restored values.
        if (savedInstanceState == null) {
            mFloorNumber = 1;
            mHomeType = HomeSetupViewModel.DEFAULT_HOME_TYPE;
        }

        // The view model is built after the fields are settled, so it starts from the same values
        // the fragment holds.
        mViewModel = new HomeSetupViewModel(this, mFloorNumber, mHomeType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentSetupHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_home, container, false);
        mBinding.setViewModel(mViewModel);
        // getRootView and getToolbarView read mBinding, so the binding is inflated and set before
        // delegating to super.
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
    public void setFloorNumber(int floorNumber) {
        mFloorNumber = floorNumber;
    }

    @Override
    public void setHomeType(HomeType homeType) {
        mHomeType = homeType;
    }

    @Override
    public void onClickNextButton() {
        // With mFloorNumber 1, the hub's Z and the home's maximum Z both become 1; with 3 floors,
        // the hub's Z is left unchanged and the maximum Z becomes 3.
        if (mFloorNumber==1) {
            // a single-floor home puts the hub on floor 1
            mDataManager.getHub().getLocation().setZ(1);
        }
        // The floor count is stored as the home's maximum Z, which matches the hub Z of 1 used for
        // a single floor.
        mDataManager.getHome().setMaximumZ(mFloorNumber);
        mDataManager.getHome().setHomeType(mHomeType);

        // analytics
        mAnalyticsManager.sendEventHomeDetailsSetup(mFloorNumber, String.valueOf(mHomeType));

        // finish setup
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishHomeSetupFragment();
        }
    }

}
