/*
 * Lets the user turn custom DNS on or off and edit a primary and secondary server for the current
 * network, then sends the result to the server whenever the screen pauses. load copies the
 * addresses from the stored network into fields. The menu switch, the address dialog and the
 * confirmation dialog change those fields and call updateUI to refresh the view model. save builds
 * the list sent with updateNetwork. On success the returned network and home replace the stored
 * copies; on failure a toast says whether the device is offline.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dns;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dns.dialog.CustomDnsIpEditDialogFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dns.dialog.confirmation.DnsConfirmationDialogFragment;
import com.welnevo.android.databinding.AdvancedWifiSettingsDnsFragmentBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.network.NetworkRequestResponse;
import com.welnevo.android.util.ToastUtils;
import com.welnevo.android.util.WifiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.trello.rxlifecycle.android.FragmentEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AdvancedWifiSettingsDnsFragment extends LumaToolbarFragment implements AdvancedWifiSettingsDnsCallbacks,
        CustomDnsIpEditDialogFragment.OnIpAddressChangedListener, DnsConfirmationDialogFragment.OnClickDisableDnsListener {

    /**
     * mPrimaryDnsEdited records which field the open address dialog targets; mCustomDnsEdited and
     * mCustomDnsSwitchToggled decide whether a successful save shows a toast and leaves the
     * screen.
     */
    protected boolean mPrimaryDnsEdited;
    protected boolean mCustomDnsEdited;
    protected boolean mCustomDnsSwitchToggled;

    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected DataManager mDataManager;

    @Inject
    protected WebManager mWebManager;

    protected Network mNetwork;

    protected String mPrimaryDns;

    protected String mSecondaryDns;

    protected boolean mCustomDnsEnabled;

    private AdvancedWifiSettingsDnsFragmentBinding mBinding;
    private AdvancedWifiSettingsDnsViewModel mViewModel;

    public static AdvancedWifiSettingsDnsFragment newInstance() {
        return new AdvancedWifiSettingsDnsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        component().inject(this);

        // Server data is loaded only on a fresh start; with saved state the fields must already
        // hold their saved values, because the view model built next takes them as its starting
        // values.
        if (savedInstanceState == null) {
            load();
        }

        mViewModel = new AdvancedWifiSettingsDnsViewModel(this, mPrimaryDns, mSecondaryDns, mCustomDnsEnabled);
        mAnalyticsManager.sendEventCustomDns();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_wifi_advanced_dns, container, false);
        mBinding.setViewModel(mViewModel);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        save();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUI();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_dns, menu);

        final View actionView = menu.findItem(com.welnevo.android.R.id.menu_dns_switch).getActionView();

        // Clicking anywhere on the menu item toggles custom DNS
        actionView.findViewById(R.id.menu_dns_parent).setOnClickListener(v -> {
            // Toggling twice flips this flag back to false, so switching on and then off again
            // does not count as an edit on save.
            mCustomDnsSwitchToggled = !mCustomDnsSwitchToggled;
            mCustomDnsEnabled = !mCustomDnsEnabled;

            if (mCustomDnsEnabled) {
                mAnalyticsManager.sendEventCustomDnsSwitchOn();
            } else {
                mAnalyticsManager.sendEventCustomDnsSwitchOff();
            }

            updateUI();
        });

        // Each updateUI invalidates the menu, so this runs again after every toggle: switching
        // custom DNS off discards both addresses, and switching back on starts from empty fields.
        if (!mCustomDnsEnabled) {
            mPrimaryDns = "";
            mSecondaryDns = "";
        }

        ((Switch) actionView.findViewById(R.id.menu_dns_toggle)).setChecked(mCustomDnsEnabled);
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
    protected boolean hasToolbarTitle() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.settings_wifi_advanced_dns);
    }

    private void updateUI() {
        mViewModel.update(mPrimaryDns, mSecondaryDns, mCustomDnsEnabled);

        // Invalidating the options menu makes the system rebuild it, which resets the switch to
        // mCustomDnsEnabled.
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    private void load() {
        mNetwork = Network.from(mDataManager.getNetwork());

        final List<String> dnsAddresses = mNetwork.getCustomDnsServers();
        // Enabled means the network has at least one custom server; with a single entry only
        // mPrimaryDns is set and mSecondaryDns is left unset.
        mCustomDnsEnabled = dnsAddresses != null && !dnsAddresses.isEmpty();

        if (dnsAddresses != null) {
            if (dnsAddresses.size() > 0) {
                mPrimaryDns = dnsAddresses.get(0);
            }

            if (dnsAddresses.size() > 1) {
                mSecondaryDns = dnsAddresses.get(1);
            }
        }
    }

    private void save() {
        final String token = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();
        final Home home = mDataManager.getHome();

        final List<String> dnsServers = new ArrayList<>();

        // The list depends on the primary address: enabled with primary A and an empty secondary
        // sends [A]; enabled with an empty primary sends [] even if a secondary exists; disabled
        // always sends [], clearing the servers.
        if (mCustomDnsEnabled && !TextUtils.isEmpty(mPrimaryDns)) {
            dnsServers.add(mPrimaryDns);

            if (!TextUtils.isEmpty(mSecondaryDns)) {
                dnsServers.add(mSecondaryDns);
            }
        }

        mNetwork.setCustomDnsServers(dnsServers);

        // The request runs on an IO thread and its result arrives on the main thread. It fails
        // after five seconds without a response, and it is dropped once the fragment view is
        // destroyed.
        mWebManager.updateNetwork(token, email, mNetwork, home)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onSaveSuccess, this::onSaveError);
    }

    final void onSaveSuccess(final NetworkRequestResponse response) {
        mAnalyticsManager.sendEventCustomDnsSave();
        mDataManager.setNetwork(Network.from(response));
        mDataManager.setHome(Home.from(response));

        // Only a real edit ends the screen: the confirmation toast and back navigation are skipped
        // when neither an address nor the switch changed.
        if (isCustomDnsSettingEdited() && getActivity() != null) {
            final int message = mCustomDnsEnabled ?
                    R.string.settings_wifi_advanced_dns_toast_message_dns_set :
                    R.string.settings_wifi_advanced_dns_toast_message_dns_unset;

            ToastUtils.showConfirmationToast(getActivity().getApplicationContext(), R.drawable.image_confirmaton_checkmark,
                    message);

            getActivity().onBackPressed();
        }
    }

    final void onSaveError(final Throwable e) {
        if (getActivity() != null) {
            String message = getString(R.string.settings_wifi_advanced_dns_save_failed);

            message += " ";
            // The second half of the message blames the connection when the device is offline and
            // the request otherwise.
            message += !WifiUtils.isNetworkConnected(getActivity().getApplication()) ?
                    getString(R.string.error_connection_failure_message) :
                    getString(R.string.error_request_failure_message);

            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClickPrimaryDns() {
        // The flag survives recreation through saved state, so an address returned from the dialog
        // still goes to the right field.
        mPrimaryDnsEdited = true;
        CustomDnsIpEditDialogFragment.showDialog(getChildFragmentManager(), mPrimaryDns);
    }

    @Override
    public void onClickSecondaryDns() {
        mPrimaryDnsEdited = false;
        CustomDnsIpEditDialogFragment.showDialog(getChildFragmentManager(), mSecondaryDns);
    }

    @Override
    public void onIpAddressChanged(final String ipAddress) {
        mCustomDnsEdited = true;

        if (mPrimaryDnsEdited) {
            mPrimaryDns = ipAddress;
        } else {
            mSecondaryDns = ipAddress;
        }

        updateUI();
    }

    public boolean isBackPressAllowed() {
        // Custom DNS with an empty primary would be saved as an empty list, so leaving is refused
        // in that state and the activity asks for confirmation.
        if (mCustomDnsEnabled) {
            return !TextUtils.isEmpty(mPrimaryDns);
        }

        return true;
    }

    private boolean isCustomDnsSettingEdited() {
        return mCustomDnsEdited || mCustomDnsSwitchToggled;
    }

    public void handleOnBackPressed() {
        DnsConfirmationDialogFragment.show(this);
    }

    @Override
    public void onClickDisableDns() {
        // Turning custom DNS off first makes isBackPressAllowed true, so the following back press
        // passes through to the activity's default handling.
        mCustomDnsEnabled = false;
        getActivity().onBackPressed();
    }

    @Override
    public void onClickSetPrimaryDns() {
        // From the confirmation dialog the user goes straight to editing the primary address,
        // which is the one missing.
        onClickPrimaryDns();
    }
}
