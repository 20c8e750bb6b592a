/*
 * Shows the VPN screen and keeps its toolbar switch, the cached network in DataManager and the
 * server in step. On each resume it fetches the network and copies the server's VPN flag into
 * mVpnEnabled, the switch and the view model. A tap on the menu switch flips mVpnEnabled and
 * writes it into the cached network first, then sends the whole network to the server. Success
 * replaces the cache with the response and shows a toast, while failure flips everything back. The
 * view model's clicks come back through SecurityPrivateBrowsingCallbacks to open device management
 * or the tips dialog.
 */
package com.welnevo.android.controller.home.security.privatebrowsing;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.home.security.privatebrowsing.devices.SecurityPrivateBrowsingDevicesActivity;
import com.welnevo.android.controller.home.security.privatebrowsing.devices.StealthModeTipsDialogFragment;
import com.welnevo.android.databinding.FragmentSecurityPrivateBrowsingBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.network.NetworkRequestResponse;
import com.welnevo.android.util.ToastUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * SecurityPrivateBrowsingFragment is a fragment that display setting and information about Vpn.
 */
public class SecurityPrivateBrowsingFragment extends LumaToolbarFragment implements SecurityPrivateBrowsingCallbacks {

    @Inject protected DataManager mDataManager;
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected WebManager mWebManager;

    /**
     * Mirrors the VPN switch. It starts from the cached network and is then set by a load response
     * or a tap.
     */
    private boolean mVpnEnabled = false;

    private SecurityPrivateBrowsingViewModel mViewModel;
    private Switch mVpnSwitch;

    private FragmentSecurityPrivateBrowsingBinding mBinding;

    public static SecurityPrivateBrowsingFragment newInstance() {
        return new SecurityPrivateBrowsingFragment();
    }

    /*
     * Fragment implementation
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        component().inject(this);
        // The view model and mVpnEnabled both start from the network already cached in
        // DataManager; with no cached network the flag starts false.
        mViewModel = new SecurityPrivateBrowsingViewModel(this, mDataManager.getNetwork());
        Network network = mDataManager.getNetwork();
        mVpnEnabled = network != null && network.isVpnActive();

        mAnalyticsManager.sendEventSecurityStealthModeScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mBinding is set before the base call because getRootView and getToolbarView read it.
        mBinding = (FragmentSecurityPrivateBrowsingBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_security_private_browsing, container, false);

        // inject view model
        mBinding.setViewModel(mViewModel);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // Loading on every resume pairs with the PAUSE binding in load: a request cut off by a
        // pause is made again when the screen returns.
        super.onResume();

        // load
        load();
    }

    /*
     * LumaToolbarFragment implementation
     */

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
        return getString(R.string.security_private_browsing_title);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // inflate
        inflater.inflate(R.menu.menu_security_private, menu);

        // menu
        MenuItem menuItem = menu.findItem(R.id.menu_vpn_switch);

        View view = menuItem.getActionView();

        View rootView = view.findViewById(R.id.menu_vpn_parent);
        // Each tap flips the flag, saves it and mirrors it into the switch and view model, and
        // onUpdateError undoes this if the save fails. The listener reads mVpnSwitch, which is
        // assigned just below, before any tap can arrive.
        rootView.setOnClickListener(v -> {
            mVpnEnabled = !mVpnEnabled;

            // update
            saveVpnSetting();

            // toggle
            mVpnSwitch.setChecked(mVpnEnabled);

            // update the view model
            mViewModel.update(mDataManager.getNetwork());
        });

        // toggle
        mVpnSwitch = (Switch) view.findViewById(R.id.menu_vpn_toggle);
        // The switch starts from mVpnEnabled, which may already hold a loaded value if the menu is
        // built after the first response.
        mVpnSwitch.setChecked(mVpnEnabled);
    }

    /*
     * network web request
     */

    private void load() {
        String accessToken = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String networkId = mPreferencesManager.getNetworkId();

        // The request fails with a TimeoutException after 5 seconds and is dropped at PAUSE. Work
        // runs on the io scheduler and results arrive on the main thread, so the handlers can
        // touch views. Errors go to onLoadError, which ignores them, so the screen keeps its
        // cached state.
        mWebManager
                .getNetwork(accessToken, email, networkId)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onNetworkLoaded, this::onLoadError);
    }

    /* package */ final void onNetworkLoaded(NetworkRequestResponse response) {
        // store network
        mDataManager.setNetwork(Network.from(response));

        // update the view model
        mViewModel.update(mDataManager.getNetwork());

        // The server's value overrides any local flag. mVpnSwitch is null until
        // onCreateOptionsMenu has run, so the switch is set only once the menu exists.
        mVpnEnabled = mDataManager.getNetwork().isVpnActive();
        if (mVpnSwitch != null) {
            mVpnSwitch.setChecked(mVpnEnabled);
        }
    }

    /* package */ final void onLoadError(Throwable throwable) {
        // do nothing
    }

    /*
     * network update web request
     */

    private void saveVpnSetting() {
        // update model
        mAnalyticsManager.sendEventSecurityStealthModeUpdated(mVpnEnabled);
        // The cache is changed before the request. onUpdateError reverts it when the save fails.
        mDataManager.getNetwork().setVpnActive(mVpnEnabled);

        // The request sends the whole cached network, already holding the new flag, together with
        // the cached home. It is bound until STOP, so it keeps running through a pause.
        String accessToken = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();

        // save to web server
        mWebManager
                .updateNetwork(accessToken, email, mDataManager.getNetwork(), mDataManager.getHome())
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onUpdateSuccess, this::onUpdateError);
    }

    /* package */ final void onUpdateSuccess(NetworkRequestResponse response) {
        // store network
        mDataManager.setNetwork(Network.from(response));

        // The toast reports the value the server stored, not the tapped one. getActivity returns
        // null once the fragment is detached, and then no toast is shown.
        Activity activity = getActivity();
        if (activity != null) {
            // show toast

            if (mDataManager.getNetwork().isVpnActive()) {
                ToastUtils.showConfirmationToast(activity.getApplicationContext(), R.drawable.image_confirmaton_checkmark, R.string.security_vpn_updated_on);
            } else {
                ToastUtils.showConfirmationToast(activity.getApplicationContext(), R.drawable.image_confirmaton_checkmark, R.string.security_vpn_updated_off);
            }
        }
    }

    /* package */ final void onUpdateError(Throwable throwable) {
        // revert the local state that the server did not save
        mVpnEnabled = !mVpnEnabled;
        // Example: a tap turned the flag from false to true; a failed save flips it back to false
        // here, writes false into the cached network and unchecks the switch.
        mDataManager.getNetwork().setVpnActive(mVpnEnabled);
        mVpnSwitch.setChecked(mVpnEnabled);
        mViewModel.update(mDataManager.getNetwork());
    }

    /*
     * SecurityPrivateBrowsingCallbacks Implementation
     */

    @Override
    public void onClickManageDevices() {
        startActivity(SecurityPrivateBrowsingDevicesActivity.newIntent(getActivity()));
        // Calling overridePendingTransition right after startActivity sets the slide animation for
        // that launch.
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickShowTips() {
        // The dialog is added to the activity's fragment manager with its class name as the tag.
        StealthModeTipsDialogFragment
                .newInstance()
                .show(getActivity().getSupportFragmentManager(), StealthModeTipsDialogFragment.class.getName());
    }
}
