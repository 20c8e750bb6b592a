/*
 * Shows a pull-to-refresh list of security rows and fills in their statuses from a chain of
 * network calls that runs on every resume or pull. The features request runs first, and the
 * subscription request follows whether it succeeds or fails. The subscription outcome sets a
 * subscribed flag that decides whether the list holds one row or three. Then the account and the
 * devices with alerts are fetched together, and their pending alerts are summed.
 * updateSecurityItems turns the shared fields mAlertCount, mSubscription and mLoadComplete into
 * row statuses. A tap opens a screen chosen by the row's title and by whether a subscription
 * exists.
 */
package com.welnevo.android.controller.home.security;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.SecurityFragmentBinding;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.home.security.desktopprotection.SecurityDesktopProtectionActivity;
import com.welnevo.android.controller.home.security.privatebrowsing.SecurityPrivateBrowsingActivity;
import com.welnevo.android.controller.home.security.scan.SecurityScanActivity;
import com.welnevo.android.controller.settings.subscription.SubscriptionSettingsActivity;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Account;
import com.welnevo.android.model.domain.SecurityMode;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.domain.security.SecurityItem;
import com.welnevo.android.model.domain.security.SecurityItemStatus;
import com.welnevo.android.model.domain.stripe.StripeSubscription;
import com.welnevo.android.model.features.FeatureManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.account.AccountRequestResponse;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.model.web.features.FeaturesRequestResponse;
import com.welnevo.android.model.web.stripesubscription.StripeSubscriptionRequestResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SecurityFragment extends LumaFragment implements SecurityListItemCallbacks {

    @Inject protected FeatureManager mFeatureManager;
    @Inject protected DataManager mDataManager;
    @Inject protected WebManager mWebManager;
    @Inject protected PreferencesManager mPreferencesManager;

    private SecurityFragmentBinding mBinding;

    private SecurityListItemAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;

    /**
     * Total of malicious pending alerts across devices from the latest load. refresh zeroes it and
     * onLoadSuccess adds to it, and any value above zero puts the Network Scan row into its alert
     * state.
     */
    private int mAlertCount;
    /**
     * Set only when the subscription request succeeds, so a failed request leaves the previous
     * value. While it is null, the paid rows show UPGRADE and taps on them open subscription
     * settings.
     */
    private StripeSubscription mSubscription;
    /**
     * Set to true once the first account and device load ends, whether it succeeds or fails.
     * Nothing sets it back to false, so later refreshes use the subscription state at once.
     */
    private boolean mLoadComplete;

    // Subscription Security Items
    private SecurityItem mSecurityItems[] = {
            new SecurityItem("Network Scan", R.drawable.image_security_world_icon, SecurityItemStatus.UNKNOWN, null)
    };


    public static SecurityFragment newInstance() {
        return new SecurityFragment();
    }

    public SecurityFragment() {
        mLoadComplete = false;
    }

    // Lifecycle /////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The managers used on the next line and by every loader below are injected by this call,
        // so it must come before them.
        component().inject(this);
        mAnalyticsManager.sendEventSecurity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it to the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_security, container, false);
        setupUI();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each request is bound until PAUSE and dropped when the fragment leaves the foreground,
        // so resuming starts the whole chain again.
        refresh();
    }

    // UI component configuration ////////////////////////////////////////////////////////////////////

    private void setupUI() {
        // Set up the adapter
        List<SecurityItem> items = new ArrayList<>(Arrays.asList(mSecurityItems));
        // mAlertCount is zero before the first load, so the row starts without animation. If the
        // view is recreated, the row starts from the last count.
        boolean hasAlert = mAlertCount > 0;
        mAdapter = new SecurityListItemAdapter(this, items, hasAlert);

        // Set up the RecyclerView
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        // Set up the SwipeRefreshLayout
        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        // A pull runs the same chain as onResume, and the spinner keeps turning until updateUI
        // hides it.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refresh());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_dark, R.color.orange, R.color.orange_light);
    }

    // UI component updating /////////////////////////////////////////////////////////////////////////

    final void refresh() {
        // Must be zeroed first because onLoadSuccess adds to it. Otherwise one device with 3
        // alerts would give 3 after the first refresh and 6 after the second.
        mAlertCount = 0;
        loadFeatures();
    }

    private void updateUI() {
        updateSecurityItems();
        mSwipeRefreshLayout.setRefreshing(false);                       // Hide the SwipeRefreshLayout loading animation
        // The adapter uses this flag to animate only the Network Scan row, and only while alerts
        // are pending.
        mAdapter.setHasAlert(mAlertCount > 0);
    }

    private void updateSecurityItems() {

        // Set the security item statuses
        List<SecurityItem> items = new ArrayList<>(Arrays.asList(mSecurityItems));
        for (SecurityItem item : items) {
            // Titles are matched as literal strings, and a row whose title matches no case keeps
            // its current status.
            switch (item.getTitle()) {

                case "Network Scan":
                    // Security mode OFF overrides any alert count. Example: two devices with 2 and
                    // 3 pending alerts give 5, so the row shows ALERTS. After a load error
                    // onLoadError sets the row back to UNKNOWN unless the mode is OFF.
                    if (mDataManager.getAccount().getSecurityMode() == SecurityMode.OFF) {
                        item.setStatus(SecurityItemStatus.OFF);
                    } else {
                        if (mAlertCount == 0) {
                            item.setStatus(SecurityItemStatus.SECURE);
                        } else {
                            item.setStatus(SecurityItemStatus.ALERTS);
                        }
                    }
                    break;

                case "Stealth Mode":
                    // Until the first load ends, these rows keep the UNKNOWN status they were
                    // created with.
                    if (mLoadComplete) {
                        if (mSubscription != null) {
                            // The VPN state is read from the stored network each time this runs,
                            // so it only changes on screen at the next update.
                            if (mDataManager.getNetwork().isVpnActive()) {
                                item.setStatus(SecurityItemStatus.ON);
                            } else {
                                item.setStatus(SecurityItemStatus.OFF);
                            }
                        } else {
                            item.setStatus(SecurityItemStatus.UPGRADE);
                        }
                    }
                    break;
                case "AntiVirus Protection":
                    if (mLoadComplete) {
                        if (mSubscription != null) {
                            if (mSubscription != null) {
                                item.setStatus(SecurityItemStatus.PROTECTED);
                            } else {
                                item.setStatus(SecurityItemStatus.UNPROTECTED);
                            }
                        } else {
                            item.setStatus(SecurityItemStatus.UPGRADE);
                        }
                    }
                    break;
            }
        }
        // Handing the adapter a list triggers a full rebind of all rows.
        mAdapter.setItemList(items);
    }

    // Features loader ////////////////////////////////////////////////////////////////////////

    private void loadFeatures(){
        String accessToken = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String networkId = mPreferencesManager.getNetworkId();
        // The five-second timeout turns a slow reply into an error, which onLoadFeaturesError
        // handles like any failure. The request runs on the io scheduler, and its result is
        // delivered on the main thread.
        mWebManager.getFeatures(accessToken, email, networkId)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(featuresRequestResponse -> onLoadFeaturesSuccess(featuresRequestResponse),
                        throwable -> onLoadFeaturesError(throwable));
    }

    final void onLoadFeaturesSuccess(FeaturesRequestResponse featuresRequestResponse){
        mFeatureManager.setFeatures(featuresRequestResponse);
        loadSubscription();
    }

    /**
     * A failed features request does not stop the chain. The subscription step still runs, and
     * FeatureManager is left unchanged.
     */
    final void onLoadFeaturesError(Throwable error){
        loadSubscription();
    }

    // Subscription loader ///////////////////////////////////////////////////////////////////////////

    private void loadSubscription() {
        String accessToken = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        // Uses the same five-second timeout and pause binding as the features request, and either
        // outcome continues to load.
        mWebManager.getStripeSubscription(accessToken, email)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(stripeSubscriptionRequestResponse -> {
                    onSubscriptionLoaded(stripeSubscriptionRequestResponse);
                }, throwable -> {
                    onSubscriptionLoadError(throwable);
                });
    }

    /**
     * Any successful response counts as subscribed. The flag is set before load reads it, and that
     * is what makes load build all three rows.
     */
    final void onSubscriptionLoaded(StripeSubscriptionRequestResponse stripeSubscriptionRequestResponse){

        // Cache guardian service subscription state
        mPreferencesManager.setGuardianServiceSubscribed(true);

        // Update the local stripe subscription
        mSubscription = StripeSubscription.from(stripeSubscriptionRequestResponse);

        // Load the security data
        load();
    }

    /**
     * Any failure, including the timeout, stores not-subscribed, so load builds only the Network
     * Scan row. mSubscription keeps whatever value it had.
     */
    final void onSubscriptionLoadError(Throwable throwable){

        // Cache guardian service subscription state
        mPreferencesManager.setGuardianServiceSubscribed(false);

        // Load the security data
        load();
    }

    // Security data loader /////////////////////////////////////////////////////////////////////////

    private void load() {

        // Set the subscription security items
        if (mPreferencesManager.isGuardianServiceSubscribed()) {
            // Creating fresh UNKNOWN items drops the statuses from the last refresh. The
            // updateSecurityItems call below then sets them again from the current fields.
            mSecurityItems = new SecurityItem[]{
                    new SecurityItem("Network Scan", R.drawable.image_security_world_icon, SecurityItemStatus.UNKNOWN, null),
                    new SecurityItem("Stealth Mode", R.drawable.image_security_private_icon, SecurityItemStatus.UNKNOWN, null),
                    new SecurityItem("AntiVirus Protection", R.drawable.image_security_desktop_icon, SecurityItemStatus.UNKNOWN, null)
            };
        } else {
            mSecurityItems = new SecurityItem[]{
                    new SecurityItem("Network Scan", R.drawable.image_security_world_icon, SecurityItemStatus.UNKNOWN, null)
            };
        }
        // Runs before the network calls so the new set of rows appears at once. Because refresh
        // zeroed mAlertCount, Network Scan shows SECURE or OFF until the devices reply.
        updateSecurityItems();

        // Set up the server requests
        String mAccessToken = mPreferencesManager.getToken();
        String mEmail = mPreferencesManager.getEmail();
        String mAccountId = mPreferencesManager.getAccountId();

        Observable<AccountRequestResponse> accountRequestObservable = mWebManager.getAccount(mAccessToken, mEmail, mAccountId);

        Observable<List<DeviceRequestResponse>> devicesRequestObservable = mWebManager.getDevicesWithAlerts(mAccessToken, mEmail, mAccountId);

        // Run the server requests in parallel
        Observable<Map<String, Object>> loadObservable = Observable.zip(accountRequestObservable, devicesRequestObservable,
                (accountRequestResponse, devicesRequestResponses) -> {
                    Map<String, Object> result = new HashMap<>();
                    // These simple class names are the same keys onLoadSuccess reads with, so
                    // changing a key on only one side makes that lookup return null.
                    result.put(AccountRequestResponse.class.getSimpleName(), accountRequestResponse);
                    result.put(DeviceRequestResponse.class.getSimpleName(), devicesRequestResponses);
                    return result;
                })
                .timeout(5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE));

        // Run the observable chain
        loadObservable.subscribe((Map<String, Object> result) -> {
            onLoadSuccess(result);
        }, throwable -> onLoadError(throwable));
    }

    final void onLoadSuccess(Map<String, Object> result) {

        AccountRequestResponse accountRequestResponse = (AccountRequestResponse) result.get(AccountRequestResponse.class.getSimpleName());
        List<DeviceRequestResponse> devicesRequestResponses = (List<DeviceRequestResponse>) result.get(DeviceRequestResponse.class.getSimpleName());

        Account currentAccount = mDataManager.getAccount();
        // The new account is built from the response together with the stored account, and it
        // replaces the stored one before any status is computed.
        Account updatedAccount = Account.from(accountRequestResponse, currentAccount);
        // Store the updated account locally
        mDataManager.setAccount(updatedAccount);

        /* Check devices with malicious alerts */
        List<Device> maliciousDevices = Device.from(devicesRequestResponses);
        // Example: a single device reporting 4 malicious pending alerts leaves mAlertCount at 4.
        for (Device device : maliciousDevices) {
            mAlertCount += device.getMaliciousPendingAlertsCount();
        }

        // Update the existing security items and malicious alerts in the UI
        mLoadComplete = true;
        // mLoadComplete is set just before this call so the paid rows get real statuses on this
        // pass.
        updateUI();
    }

    final void onLoadError(Throwable error) {
        mLoadComplete = true;
        // updateUI runs first so the spinner stops and the paid rows get their statuses. The loop
        // then replaces the SECURE status that a zero alert count gave Network Scan.
        updateUI();
        for (SecurityItem item : mSecurityItems) {
            if ("Network Scan".equals(item.getTitle()) && mDataManager.getAccount().getSecurityMode() != SecurityMode.OFF) {
                item.setStatus(SecurityItemStatus.UNKNOWN);
            }
        }
        // Setting a status does not notify the adapter, so a fresh list is passed to rebind the
        // overridden row.
        mAdapter.setItemList(new ArrayList<>(Arrays.asList(mSecurityItems)));
    }

    // SecurityListItemCallback implementation  ///////////////////////////////////////////////////////////

    @Override
    public void onClickSecurityItem(View view, SecurityItem securityItem) {
        // Network Scan opens at any time. Taps on the paid rows do nothing until the first load
        // ends.
        switch (securityItem.getTitle()) {
            case "Network Scan":
                launchSecurityScanActivity();
                break;
            case "Stealth Mode":
                if (mLoadComplete) {
                    // Without a loaded subscription, the tap leads to subscription settings
                    // instead of the feature screen.
                    if (mSubscription == null) {
                        lauchSubscriptionSignupActivity();
                    } else {
                        launchPrivateBrowsingActivity();
                    }
                }
                break;
            case "AntiVirus Protection":
                if (mLoadComplete) {
                    if (mSubscription == null) {
                        lauchSubscriptionSignupActivity();
                    } else {
                        launchDesktopProtectionActivity();
                    }
                }
                break;
        }
    }

    // View launching ////////////////////////////////////////////////////////////////////////////////

    private void launchSecurityScanActivity() {
        // Launch the Security - Scan sub-activity
        Intent securityScanIntent = SecurityScanActivity.newIntent(getActivity());
        startActivity(securityScanIntent);
        // The slide animation is set right after startActivity, which is when an override for that
        // launch takes effect.
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    private void lauchSubscriptionSignupActivity() {
        // Launch the subscription settings sub-activity
        Intent subscriptionIntent = SubscriptionSettingsActivity.newIntent(getActivity());
        startActivity(subscriptionIntent);
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    private void launchPrivateBrowsingActivity() {
        // Launch the Security - Private Browsing sub-activity
        Intent securityPrivateBrowsingIntent = SecurityPrivateBrowsingActivity.newIntent(getActivity());
        startActivity(securityPrivateBrowsingIntent);
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);

    }

    private void launchDesktopProtectionActivity() {
        // Launch the Security - Desktop Protection sub-activity
        Intent securityDesktopProtectionActivity = SecurityDesktopProtectionActivity.newIntent(getActivity());
        startActivity(securityDesktopProtectionActivity);
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }
}
