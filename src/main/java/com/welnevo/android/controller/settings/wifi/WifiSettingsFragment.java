/*
 * Shows and edits the home Wi-Fi settings from a local Network copy held in mNetwork. onCreate
 * injects dependencies, copies the network from DataManager on first creation and builds the view
 * model with two feature flags. Name and password edits open child dialogs; when one is dismissed,
 * onDismiss reloads the copy from DataManager into the view model. The guest toggle changes the
 * copy and calls save. A successful save writes the response back to DataManager, and a failure
 * reverts the copy and shows a toast.
 */
package com.welnevo.android.controller.settings.wifi;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.settings.wifi.advanced.AdvancedWifiSettingsActivity;
import com.welnevo.android.controller.settings.wifi.dialogs.GuestNetworkNameEditDialogFragment;
import com.welnevo.android.controller.settings.wifi.dialogs.GuestNetworkPasswordEditDialogFragment;
import com.welnevo.android.controller.settings.wifi.dialogs.NetworkNameEditDialogFragment;
import com.welnevo.android.controller.settings.wifi.dialogs.NetworkPasswordEditDialogFragment;
import com.welnevo.android.databinding.FragmentSettingsWifiBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.features.FeatureManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.network.NetworkRequestResponse;
import com.welnevo.android.util.WifiUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WifiSettingsFragment extends LumaToolbarFragment
    implements 
               WifiSettingsCallbacks, 
               DialogInterface.OnDismissListener {

    @Inject protected DataManager     mDataManager;
    @Inject protected FeatureManager  mFeatureManager;
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected WebManager mWebManager;

    private FragmentSettingsWifiBinding mBinding;
    private WifiSettingsViewModel mViewModel;

    protected Network mNetwork;

    public static WifiSettingsFragment newInstance(){
        return new WifiSettingsFragment();
    }

    /** {@inheritDoc} */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any use of mDataManager or mFeatureManager below.
        component().inject(this);

        // Get the network out of the datamanager and make a copy
        if (savedInstanceState == null) {
            // On recreation the copy is skipped, because mNetwork is expected to come back from
            // saved state through WifiSettingsFragment$$Icepick.
            mNetwork = Network.from(mDataManager.getNetwork());
        }

        boolean showAdvancedSettings = mFeatureManager.isAdvancedWifiSettingsEnabled();
        boolean showGuestNetworkSSIDEdit = mFeatureManager.isGuestNetworkRenamingEnabled();

        mViewModel = new WifiSettingsViewModel(this, mNetwork, showAdvancedSettings, showGuestNetworkSSIDEdit);
        mAnalyticsManager.sendEventNetworkSettings();
    }

    /** {@inheritDoc} */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // getRootView and getToolbarView read mBinding, so it is assigned before the superclass
        // call.
        mBinding = (FragmentSettingsWifiBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_settings_wifi, viewGroup, false);
        mBinding.setViewModel(mViewModel);
        return super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
    }

    /** {@inheritDoc} */
    @Override protected View getRootView() {
        return mBinding.getRoot();
    }

    /** {@inheritDoc} */
    @Override protected Toolbar getToolbarView() {
        return mBinding.toolbar;
    }

    /** {@inheritDoc} */
    @Override protected boolean hasUpButton() {
        return true;
    }

    /** {@inheritDoc} */
    @Override protected boolean hasToolbarTitle() {
        return true;
    }

    /** {@inheritDoc} */
    @Override protected String getToolbarTitle() {
        return getString(R.string.settings_wifi_title);
    }

    private void showAdvancedSettings() {
        Intent intent = AdvancedWifiSettingsActivity.newIntent(getActivity());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void setGuestNetworkActive(boolean networkActive) {
        // Only the local copy changes here. DataManager is updated only when the server accepts it
        // in onSaveSuccess.
        mNetwork.setGuestNetworkEnabled(networkActive);
        save();
    }

    /** {@inheritDoc} */
    @Override
    public void onClickNetworkName(){
        NetworkNameEditDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void onClickNetworkPassword() {
        NetworkPasswordEditDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void onClickAdvanced() {
        showAdvancedSettings();
    }

    @Override
    public void onClickGuestNetworkPassword() {
        GuestNetworkPasswordEditDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void onClickGuestNetworkName() {
        GuestNetworkNameEditDialogFragment.show(getChildFragmentManager());
    }

    /** {@inheritDoc} */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dialogs are not given mNetwork, so this reload is how their edits, made in
        // DataManager, reach the screen.
        mNetwork = Network.from(mDataManager.getNetwork());
        mViewModel.setNetwork(mNetwork);
    }

    private void save() {
        String userToken = mPreferencesManager.getToken();
        String userEmail = mPreferencesManager.getEmail();
        // After 5 seconds without a response the call ends in onSaveError. The request runs on the
        // io scheduler and results arrive on the main thread. The subscription is dropped when the
        // fragment is destroyed, so neither callback runs after that.
        mWebManager.updateNetwork(userToken, userEmail, mNetwork, mDataManager.getHome())
            .timeout(5L, TimeUnit.SECONDS)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(NetworkRequestResponse -> onSaveSuccess(NetworkRequestResponse), error -> onSaveError(error));
    }

    /**
     * Both the network and the home are rebuilt from the same response, keeping DataManager
     * consistent with what the server returned.
     */
    final void onSaveSuccess(NetworkRequestResponse response) {
        mDataManager.setNetwork(Network.from(response));
        mDataManager.setHome(Home.from(response));
    }

    final void onSaveError(Throwable error) {
        // The change was not saved, so the local copy is reloaded from the DataManager.
        mNetwork = Network.from(mDataManager.getNetwork());
        mViewModel.setNetwork(mNetwork);
        // The toast and getString need an attached activity, so a detached fragment only reverts
        // its copy.
        if (getActivity() != null) {
            String errorMessage = getString(R.string.settings_wifi_save_failed) + " ";
            // The suffix depends on the device's connectivity at failure time: a connection
            // message when offline, a request-failure message otherwise.
            if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                errorMessage += getString(R.string.error_connection_failure_message);
            } else {
                errorMessage += getString(R.string.error_request_failure_message);
            }
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }
}
