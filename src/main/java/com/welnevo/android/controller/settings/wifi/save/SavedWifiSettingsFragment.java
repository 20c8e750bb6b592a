/*
 * Shows the saved Wi-Fi layout through data binding and closes the screen on OK. onCreate builds
 * the view model with this fragment as its callbacks. onCreateView then binds that model into the
 * inflated layout. The model's OK listener calls back into onClickOk, which runs the activity's
 * back handling. onCreate must run before onCreateView so that the binding receives a non-null
 * view model.
 */
package com.welnevo.android.controller.settings.wifi.save;

import android.databinding.DataBindingUtil;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.databinding.FragmentSettingsWifiSavedBinding;

public class SavedWifiSettingsFragment extends LumaFragment implements SavedWifiSettingsCallbacks {

    private FragmentSettingsWifiSavedBinding mBinding;
    private SavedWifiSettingsViewModel mViewModel;

    public static SavedWifiSettingsFragment newInstance() {
        return new SavedWifiSettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = new SavedWifiSettingsViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        mBinding = (FragmentSettingsWifiSavedBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings_wifi_saved, container, false);
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onClickOk() {
        Activity activity = getActivity();
        activity.onBackPressed();
    }

}
