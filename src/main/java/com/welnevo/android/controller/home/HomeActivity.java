/*
 * Hosts the home screen: a drawer, a toolbar, and a tabbed view pager whose tabs come from
 * HomeState, plus a floating action button that hides on the filtering tab. onCreate inflates the
 * data-binding layout first, then builds the adapter, toolbar and tabs that read from it, and
 * starts a one-time fetch of account, policies, push token and network speed. Each resume fetches
 * features and alerts, and on success chains a subscription fetch whose result may open
 * subscription settings from a deep link. While the activity is started, a connectivity receiver
 * shows an indefinite snackbar whenever the device is offline.
 */
package com.welnevo.android.controller.home;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.databinding.ActivityHomeBinding;
import com.welnevo.android.util.BrowserUtils;
import com.welnevo.android.util.KeyboardUtils;
import com.welnevo.android.util.WifiUtils;
import com.welnevo.android.controller.LumaActivity;
import com.welnevo.android.controller.alerts.AlertsActivity;
import com.welnevo.android.controller.dialogs.LogoutDialogFragment;
import com.welnevo.android.controller.home.flyout.FlyoutDialogFragment;
import com.welnevo.android.controller.settings.account.AccountSettingsActivity;
import com.welnevo.android.controller.settings.subscription.SubscriptionSettingsActivity;
import com.welnevo.android.controller.settings.wifi.WifiSettingsActivity;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Account;
import com.welnevo.android.model.domain.alerts.Alert;
import com.welnevo.android.model.features.FeatureManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.admin.AdminRequestResponse;
import com.welnevo.android.model.web.alert.AlertRequestResponse;
import com.welnevo.android.model.web.features.FeaturesRequestResponse;
import com.welnevo.android.model.web.ota.OtaRequestResponse;
import com.welnevo.android.model.web.policies.PolicyRequestResponse;
import com.welnevo.android.model.web.stripesubscription.StripeSubscriptionRequestResponse;
import com.google.firebase.iid.FirebaseInstanceId;
import com.trello.rxlifecycle.android.ActivityEvent;

import io.intercom.android.sdk.Intercom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeActivity extends LumaActivity implements HomeCallbacks {
    private HomeViewModel mViewModel;
    private ActivityHomeBinding mBinding;
    private HomeAdapter mAdapter;
    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * Protected rather than private so the generated Icepick class in the same package can read
     * and write it.
     */
    protected int mPageSelected;

    private static final String ARG_PAGE_NUMBER = "ARG_PAGE_NUMBER";
    private static final String ARG_DEEP_LINK_URI = "ARG_DEEP_LINK_URI";

    @Inject protected DataManager mDataManager;
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected FeatureManager mFeatureManager;
    @Inject protected WebManager mWebManager;

    private BroadcastReceiver mConnectivityBroadcastReceiver;

    private Snackbar mSnackbar;

    public static Intent newIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    /**
     * The URI is stored as a string extra and read back once by checkDeeplink. A null uri fails
     * here on toString.
     */
    public static Intent newIntent(Context context, Uri uri) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(ARG_DEEP_LINK_URI, uri.toString());
        return intent;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before the setup calls, since setupViewModel and init read the
        // injected managers.
        component().inject(this);

        setupTransition();
        // This must come before setupAdapter, setupToolbar and setupTabs, because it creates
        // mBinding, which they all dereference.
        setupViewModel();
        setupAdapter();
        setupToolbar();
        setupTabs();
        init();

        // Applies the page that init read from the launching intent (0 when absent), setting the
        // pager, title and button state.
        onPageSelected(mPageSelected);
    }

    @Override public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the drawer indicator with the drawer's restored open or closed state once the view
        // hierarchy is restored.
        mDrawerToggle.syncState();
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);

        // The pending-alert count only picks the icon: any count above zero shows the pending
        // image, and zero shows the clear one. onResume and onLoadSuccess invalidate the menu so
        // this re-runs with fresh alerts.
        int alerts = mDataManager.getPendingAlerts().size();

        MenuItem menuItem = menu.add(0, R.id.menu_home_alerts, 0, R.string.menu_home_alerts);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menuItem.setIcon(alerts > 0 ? ContextCompat.getDrawable(this, R.drawable.image_alerts_pending) : ContextCompat.getDrawable(this, R.drawable.image_alerts_clear));

        return super.onCreateOptionsMenu(menu);
    }

    @Override protected void onStart() {
        super.onStart();
        setupConnectivityReceiver();
    }

    @Override protected void onResume() {
        super.onResume();
        // Runs the features-and-alerts fetch on every resume; it is unsubscribed on pause, so each
        // resume starts it fresh.
        load();
        // On resume the view model already exists, so this only pushes the current update and VPN
        // flags into it.
        setupViewModel();
        ActivityCompat.invalidateOptionsMenu(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so the receiver is only active while the
        // activity is started.
        teardownConnectivityReceiver();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // The drawer toggle is asked first, so the toolbar's home button opens or closes the
        // drawer before the menu ids are checked.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            result = true;
        } else {
            switch (item.getItemId()) {
                case R.id.menu_home_alerts:
                    startActivity(AlertsActivity.newIntent(this));
                    overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
                    result = true;
                    break;
                default:
                    result = super.onOptionsItemSelected(item);
                    break;
            }
        }

        return result;
    }

    @Override public void onBackPressed() {
        DrawerLayout drawerLayout = mBinding.drawerLayout;

        // Back closes an open drawer instead of leaving the screen; only with the drawer closed
        // does it reach the default handling.
        if (drawerLayout.isDrawerOpen(mBinding.drawerBinding.getRoot())) {
            mBinding.drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override public void onClickFloatingActionButton() {
        FlyoutDialogFragment.newInstance().show(getSupportFragmentManager(), FlyoutDialogFragment.class.getName());
    }

    @Override public void onClickDrawerWifi() {
        startActivity(WifiSettingsActivity.newIntent(this));
        overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override public void onClickDrawerAccount() {
        startActivity(AccountSettingsActivity.newIntent(this));
        overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override public void onClickDrawerSubscription() {
        startActivity(SubscriptionSettingsActivity.newIntent(this));
        overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
        mAnalyticsManager.sendEventSubscriptionSelected();
    }

    @Override
    public void onClickDrawerStore() {
        BrowserUtils.openUrl(getApplicationContext(), "https://home.example/buy/");
    }

    @Override
    public void onClickDrawerHelp() {
        BrowserUtils.openUrl(getApplicationContext(),
                "https://support.home.example/hc/en-us/categories/202886587-Frequently-Asked-Questions");
    }

    @Override
    public void onClickDrawerChat() {
        Intercom.client().displayConversationsList();
    }

    @Override public void onClickDrawerLogout() {
        LogoutDialogFragment.show(getSupportFragmentManager());
    }

    @Override public void onClickBannerOta() {
        // The preference is set before the dialog is shown, and the overridden
        // showOtaUpdateProgressDialog then refreshes the view model.
        mPreferencesManager.setShowOtaUpdateProgressDialog(true);
        showOtaUpdateProgressDialog();
    }

    @Override public void onPageSelected(int page) {
        this.mPageSelected = page;
        mBinding.viewPager.setCurrentItem(mPageSelected);

        // The pager position maps straight to a HomeState, which supplies both the toolbar title
        // and whether the button should show.
        HomeState state = HomeState.fromPosition(mPageSelected);
        setTitle(state.getTitleResId());
        animateFab(state);
    }

    private void animateFab(HomeState state) {
        // The fade-out runs on every selection of the filtering tab. The fade-in runs only when
        // the button is not already visible, so switching between other tabs does not replay it.
        if (state == HomeState.FILTERING) {
            doFadeOutAnimation();
        } else if (mBinding.floatingActionButton.getVisibility() != View.VISIBLE) {
            doFadeInAnimation();
        }
    }

    private void doFadeOutAnimation() {
        final FloatingActionButton fab = mBinding.floatingActionButton;

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.animation_fade_out);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
            }

            @Override public void onAnimationEnd(Animation animation) {
                // Visibility changes only when the animation ends, so the button stays laid out
                // and visible while fading.
                fab.setVisibility(View.INVISIBLE);
            }

            @Override public void onAnimationRepeat(Animation animation) {
            }
        });
        fab.startAnimation(anim);
    }

    private void doFadeInAnimation() {
        final FloatingActionButton fab = mBinding.floatingActionButton;

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.animation_fade_in);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
            }

            @Override public void onAnimationEnd(Animation animation) {
                fab.setVisibility(View.VISIBLE);
            }

            @Override public void onAnimationRepeat(Animation animation) {
            }
        });
        fab.startAnimation(anim);
    }

    private void setupTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Holds the enter transition until the pager's first pre-draw, where setupAdapter's
            // listener starts it.
            postponeEnterTransition();
        }
    }

    public void setupViewModel() {
        // On the first call this creates both the view model and the binding through
        // setContentView; later calls reuse them and only update the view model.
        if (mViewModel == null) {
            mViewModel = new HomeViewModel(this, mUpdateRequired, mFeatureManager.isLumaVpnEnabled());

            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
            mBinding.setViewModel(mViewModel);
        } else {
            mViewModel.update(mUpdateRequired, mFeatureManager.isLumaVpnEnabled());
        }
    }

    private void setupAdapter() {
        mAdapter = new HomeAdapter(getSupportFragmentManager());

        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.getViewTreeObserver().addOnPreDrawListener(
            new ViewTreeObserver.OnPreDrawListener() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override public boolean onPreDraw() {
                    // On Lollipop and later the listener removes itself on the first frame and
                    // releases the postponed transition. Returning true lets that frame draw.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mBinding.viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                        startPostponedEnterTransition();
                    }
                    return true;
                }
            }
        );
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mDrawerToggle = new ActionBarDrawerToggle(
                this,
                mBinding.drawerLayout,
                mBinding.toolbar,
                R.string.open_drawer_content_description,
                R.string.close_drawer_content_description
        ) {
            @Override public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Forces the indicator back to its zero-offset state once the drawer is fully
                // open.
                onDrawerSlide(drawerView, 0);
            }

            @Override public void onDrawerSlide(View drawerView, float slideOffset) {
                // Passing 0 instead of slideOffset keeps the toggle icon from animating while the
                // drawer moves. Every slide also hides the soft keyboard.
                super.onDrawerSlide(drawerView, 0);
                KeyboardUtils.hideKeyboard(HomeActivity.this);
            }
        };

        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mBinding.drawerLayout.addDrawerListener(mDrawerToggle);
    }

    private void setupTabs() {
        // Tabs are created from the adapter's pages, so getTabAt(i) below assumes the adapter has
        // at least as many pages as HomeState has values.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        for (int i = 0; i < HomeState.values().length; i++) {
            HomeState state = HomeState.fromPosition(i);
            mBinding.tabLayout.getTabAt(i).setIcon(state.getImageResId());
        }
    }

    /**
     * Fetches the account and policies, registers the push notification token and posts the network
     * speed in parallel. The account and policy responses are combined into a single map.
     */
    private void init() {
        // Falls back to page 0 when the intent carries no page extra; newIntent never sets one.
        mPageSelected = getIntent().getIntExtra(ARG_PAGE_NUMBER, 0);

        final String token = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();
        final String hardwareSerialNumber = mPreferencesManager.getNetworkId();
        final String fcmToken = FirebaseInstanceId.getInstance().getToken();

        // zip emits once, after all four requests have each emitted. Only the account and policy
        // results are kept, keyed by their classes' simple names so onInitSuccess can cast them
        // back. An error or the 5-second timeout on any request goes to onInitError, and the
        // subscription is dropped when the activity is destroyed.
        Observable.zip(
            mWebManager.getAccount(token, email),
            mWebManager.getPolicies(token, email),
            mWebManager.setPushNotificationToken(token, email, fcmToken),
            mWebManager.postNetworkSpeed(token, email, hardwareSerialNumber),
            (accountRequestResponse, policyRequestResponses, pushNotificationTokenRequestResponse, postNetworkSpeedResponse) -> {
                final Map<String, Object> combinedResponses = new HashMap<>();
                combinedResponses.put(AdminRequestResponse.class.getSimpleName(), accountRequestResponse);
                combinedResponses.put(PolicyRequestResponse.class.getSimpleName(), policyRequestResponses);
                return combinedResponses;
            }
        )
            .timeout(5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(combinedResponses -> onInitSuccess(combinedResponses), t -> onInitError(t));
    }

    final void onInitSuccess(Map<String, Object> combinedResponses) {
        AdminRequestResponse accountRequestResponse = (AdminRequestResponse) combinedResponses.get(AdminRequestResponse.class.getSimpleName());
        List<PolicyRequestResponse> policiesRequestResponse = (List<PolicyRequestResponse>) combinedResponses.get(PolicyRequestResponse.class.getSimpleName());

        // Builds the account from the fresh response together with the stored account before
        // storing it back.
        final Account account = Account.from(accountRequestResponse, mDataManager.getAccount());
        mDataManager.setAccount(account);

        mDataManager.setPolicies(policiesRequestResponse);
    }

    /**
     * Error callback.
     */
    final void onInitError(Throwable t) {
    }

    /**
     * Loads the features and alerts. Runs on every resume.
     */
    private void load() {
        final String token = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();
        final String hardwareSerialNumber = mPreferencesManager.getNetworkId();
        final String accountKey = mPreferencesManager.getAccountId();

        // Both requests must emit before the pair is built; the alerts request passes 1 as its
        // last argument. Binding to PAUSE cancels it when the activity pauses, and the next resume
        // issues it again.
        Observable.zip(
            mWebManager.getFeatures(token, email, hardwareSerialNumber),
            mWebManager.getAlerts(token, email, accountKey, 1),
            (featuresRequestResponse, alertRequestResponse) -> new Pair<>(
                featuresRequestResponse,
                alertRequestResponse
            )
        )
            .timeout(5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.PAUSE))
            .subscribe(combinedResponses -> onLoadSuccess(combinedResponses), t -> onLoadError(t));
    }

    final void onLoadSuccess(Pair<FeaturesRequestResponse, AlertRequestResponse> combinedResponses) {
        final FeaturesRequestResponse featuresRequestResponse = combinedResponses.first;
        final AlertRequestResponse alertsRequestResponse = combinedResponses.second;

        mFeatureManager.setFeatures(featuresRequestResponse);
        mDataManager.setAlerts(Alert.from(alertsRequestResponse));

        // Rebuilds the options menu so the alerts icon reflects the alerts just stored.
        ActivityCompat.invalidateOptionsMenu(this);

        mViewModel.update(mUpdateRequired, mFeatureManager.isLumaVpnEnabled());

        // The subscription fetch is chained here, so it runs only after features and alerts both
        // loaded within the timeout.
        loadSubscription();
    }

    /**
     * Error callback.
     */
    final void onLoadError(Throwable t) {
    }

    private void loadSubscription() {
        final String token = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();
        mWebManager.getStripeSubscription(token, email)
            .timeout(5, TimeUnit.SECONDS)
            .compose(bindUntilEvent(ActivityEvent.PAUSE))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(response -> onSubscriptionLoaded((StripeSubscriptionRequestResponse) response), throwable -> onSubscriptionLoadError(throwable));
    }

    final void onSubscriptionLoaded(StripeSubscriptionRequestResponse response) {
        // A null response or an empty id counts as not subscribed. Only a non-empty id marks the
        // user subscribed and allows the deep link to be handled.
        if (response == null || TextUtils.isEmpty(response.getId())) {
            mPreferencesManager.setGuardianServiceSubscribed(false);
        } else {
            mPreferencesManager.setGuardianServiceSubscribed(true);
            checkDeeplink();
        }
    }

    final void onSubscriptionLoadError(Throwable throwable) {
        // On failure the last stored flag decides: if it says subscribed, the deep link is still
        // honored, and when the VPN feature is on and the call-to-action was never seen,
        // subscription settings open automatically.
        if (mPreferencesManager.isGuardianServiceSubscribed()) {
            checkDeeplink();

            if (mFeatureManager.isLumaVpnEnabled() && !mPreferencesManager.isSubscriptionCTAEverSeen()) {
                mAnalyticsManager.sendEventSubscriptionCTAOnLaunch();
                onClickDrawerSubscription();
            }
        } else {
            mPreferencesManager.setGuardianServiceSubscribed(false);
        }
    }

    private void checkDeeplink() {
        String uriString = getIntent().getStringExtra(ARG_DEEP_LINK_URI);
        // The extra is removed as soon as it is read, so a later resume with the same intent does
        // not handle the link again.
        getIntent().removeExtra(ARG_DEEP_LINK_URI);

        if (uriString != null) {
            Uri uri = Uri.parse(uriString);

            if (uri != null && uri.getHost() != null && mFeatureManager != null) {
                // Only a URI whose host is subscriptions, compared ignoring case, acts here, and
                // only when the VPN feature is enabled. It then opens subscription settings, the
                // same as the drawer item.
                if (uri.getHost().equalsIgnoreCase("subscriptions") && mFeatureManager.isLumaVpnEnabled()) {
                    mAnalyticsManager.sendEventSubscriptionCTAOnPushNotification();

                    onClickDrawerSubscription();
                }
            }
        }
    }

    private void setupConnectivityReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        mConnectivityBroadcastReceiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                updateConnectivitySnackbar();
            }
        };

        registerReceiver(mConnectivityBroadcastReceiver, intentFilter);
    }

    private void teardownConnectivityReceiver() {
        unregisterReceiver(mConnectivityBroadcastReceiver);
    }

    private void updateConnectivitySnackbar() {
        // Any earlier snackbar is dismissed first, so repeated broadcasts leave at most one on
        // screen.
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }

        mSnackbar = Snackbar.make(
            mBinding.coordinatorLayout,
            getString(R.string.snackbar_no_internet),
            Snackbar.LENGTH_INDEFINITE
        );

        // Restyles the snackbar's built-in text view so the message is centered and light gray.
        TextView tv = (TextView) mSnackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(ContextCompat.getColor(this, R.color.gray_light_light));
        tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);

        // A connected network dismisses the newly built snackbar, so each broadcast ends with it
        // shown only while offline.
        if (!WifiUtils.isNetworkConnected(getApplication())) {
            mSnackbar.show();
        } else {
            mSnackbar.dismiss();
        }
    }

    @Override
    protected void showOtaUpdateProgressDialog() {
        super.showOtaUpdateProgressDialog();
        // After the base class changes OTA state, the view model is updated so the screen reflects
        // the current update flag.
        mViewModel.update(mUpdateRequired, mFeatureManager.isLumaVpnEnabled());
    }

    @Override protected void onGetOtaStatusSuccess(OtaRequestResponse response) {
        super.onGetOtaStatusSuccess(response);
        mViewModel.update(mUpdateRequired, mFeatureManager.isLumaVpnEnabled());
    }
}
