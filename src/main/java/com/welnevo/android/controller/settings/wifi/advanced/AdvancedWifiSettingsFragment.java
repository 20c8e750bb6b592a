/*
 * Fragment for advanced wifi settings. onCreate injects its managers, takes a copy of the cached
 * network on a fresh start, reads five feature flags and builds the view model with them.
 * onCreateView binds that view model to the layout. Switch callbacks change mNetwork and push the
 * whole network to the server off the main thread. A successful reply replaces the cached network
 * and home in DataManager. A failure shows a toast that says whether the device is offline.
 */
package com.welnevo.android.controller.settings.wifi.advanced;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.StaticDhcpActivity;
import com.welnevo.android.controller.settings.wifi.advanced.dns.AdvancedWifiSettingsDnsActivity;
import com.welnevo.android.databinding.FragmentSettingsWifiAdvancedBinding;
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

public class AdvancedWifiSettingsFragment extends LumaToolbarFragment implements AdvancedWifiSettingsCallbacks {

    @Inject
    protected DataManager mDataManager;
    @Inject
    protected WebManager mWebManager;
    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected FeatureManager mFeatureManager;

    /**
     * onCreate sets this only when there is no saved state. The $$Icepick class in this package
     * writes it to, and reads it from, the Bundle.
     */
    protected Network mNetwork;

    private FragmentSettingsWifiAdvancedBinding mBinding;
    private AdvancedWifiSettingsViewModel mViewModel;

    public static AdvancedWifiSettingsFragment newInstance() {
        return new AdvancedWifiSettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because mDataManager and mFeatureManager are used right below
        // and are null until then.
        component().inject(this);

        if (savedInstanceState == null) {
            mNetwork = Network.from(mDataManager.getNetwork());
        }

        final boolean dhcpReservationEnabled = mFeatureManager.isDhcpReservationEnabled();
        final boolean portForwardingEnabled = mFeatureManager.isPortForwardingEnabled();
        final boolean upnpEnabled = mFeatureManager.isUpnpEnabled();
        final boolean igmpEnabled = mFeatureManager.isIgmpEnabled();
        final boolean dnsEnabled = mFeatureManager.isCustomDnsEnabled();

        // The view model gets this fragment as its callbacks, the current mNetwork and the feature
        // flags in the order dhcp, port forwarding, UPnP, IGMP, DNS.
        mViewModel =
                new AdvancedWifiSettingsViewModel(
                        this,mNetwork,dhcpReservationEnabled,portForwardingEnabled, upnpEnabled, igmpEnabled,dnsEnabled);

        mAnalyticsManager.sendEventNetworkAdvancedSettingsScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated and given the view model before super.onCreateView, because
        // getRootView and getToolbarView read mBinding.
        mBinding = (FragmentSettingsWifiAdvancedBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings_wifi_advanced, container, false);
        mBinding.setViewModel(mViewModel);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View getRootView() {
        return mBinding.getRoot();
    }

    @Override
    protected android.support.v7.widget.Toolbar getToolbarView() {
        return mBinding.toolbar;
    }

    @Override
    protected boolean hasUpButton() {
        return true;
    }

    @Override
    protected boolean hasToolbarTitle() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.settings_wifi_advanced_title);
    }

    //region callbacks

    @Override
    public void onClickStaticDhcp() {
        startActivity(StaticDhcpActivity.newIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void setUpnpEnabled(boolean enabled) {
        // Only the local copy changes here. save() then sends the whole network, not just this
        // flag. The same holds for setIgmpEnabled.
        mNetwork.setUpnpEnabled(enabled);
        save();
    }

    @Override
    public void setIgmpEnabled(boolean enabled) {
        mNetwork.setIgmpEnabled(enabled);
        save();
    }

    @Override
    public void onClickDns() {
        startActivity(AdvancedWifiSettingsDnsActivity.newIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }
    //endregion

    //region helpers
    private void save() {

        final String token = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();
        final Home home = mDataManager.getHome();
        // Each call starts its own request. It fails after 5 seconds with no result, is dropped
        // when the fragment reaches DESTROY, runs on the io scheduler and delivers its result on
        // the main thread.
        mWebManager.updateNetwork(token, email, mNetwork, home)
                .timeout(5, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(networkRequestResponse -> onSaveSuccess(networkRequestResponse),
                        throwable -> onSaveError(throwable));
    }

    final void onSaveSuccess(NetworkRequestResponse networkRequestResponse) {
        // The cached network and home are rebuilt from the server reply, while mNetwork keeps the
        // locally edited object.
        mDataManager.setNetwork(Network.from(networkRequestResponse));
        mDataManager.setHome(Home.from(networkRequestResponse));
    }

    final void onSaveError(Throwable throwable) {
        // A fragment that is no longer attached has no activity, so there is nothing to show the
        // error on and it is dropped.
        if (getActivity() != null) {
            String message = getString(R.string.settings_wifi_save_failed) + " ";

            // The message is the save-failed text plus a space plus a reason. For example, with no
            // connection it is the save-failed text followed by the connection-failure text.
            // Otherwise the request-failure text follows instead.
            if(!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                message += getString(R.string.error_connection_failure_message);
            } else {
                message += getString(R.string.error_request_failure_message);
            }

            Toast.makeText(getActivity(),message, Toast.LENGTH_LONG).show();
        }
    }
    //endregion
}
