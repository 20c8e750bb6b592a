package com.welnevo.android.controller.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaActivity;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.welcome.WelcomeActivity;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Account;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.account.AccountRequestResponse;
import com.welnevo.android.model.web.lumas.LumasRequestResponse;
import com.welnevo.android.model.web.network.NetworkRequestResponse;
import com.welnevo.android.util.UuidUtils;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A simple {@link Activity} that fetches the necessary info from the server
 * The first page of the application
 */
public class SplashActivity extends LumaActivity {

    @Inject
    protected DataManager mDataManager;

    @Inject
    protected WebManager mWebManager;

    @Inject
    protected PreferencesManager mPreferencesManager;

    /**
     * create and return an Intent for this Activity
     */
    public static Intent newIntent(final Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before checkLoginStatus, which reads mPreferencesManager.
        component().inject(this);
        checkLoginStatus();
    }

    /**
     * Check if the user set up the app earlier
     * If so, load the account, setup, luma configuration from the server
     * Otherwise, redirect user to Welcome screen if the user has not set up the app before
     */
    private void checkLoginStatus() {
        if (mPreferencesManager.isLoginComplete()) {
            load();
        } else {
            startActivity(WelcomeActivity.newIntent(this));
            // Finishing means Back from the next screen does not return to the splash.
            finish();
        }
    }

    /**
     * Only happens when the user has logged in before
     * Account, setup and luma configuration are requested from the server and combined
     * On failure, a Toast is shown, the data is reset and the user is sent to the Welcome screen
     * On success, the user is sent to the appropriate activity depending on whether lumas exist
     */
    private void load() {
        final String token = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();
        final String accountId = mPreferencesManager.getAccountId();
        final String setupId = mPreferencesManager.getNetworkId();

        // Email and ids go into the current account and network before the requests. Account.from
        // later merges the response into this same account object.
        mDataManager.getAccount().setEmail(email);
        mDataManager.getAccount().setId(UuidUtils.parseUuid(accountId));
        mDataManager.getNetwork().setId(UuidUtils.parseUuid(setupId));

        // The three responses are merged into one map keyed by each response class's simple name.
        // onLoadSuccess reads them back with the same keys, so both places must keep using them.
        Observable.zip(mWebManager.getAccount(token, email, accountId),
                mWebManager.getLumas(token, email),
                mWebManager.getNetwork(token, email, setupId),
                (accountResponse, lumasResponse, networkResponse) -> {
                    // Raw Map because the values have different types. Each reader casts back to
                    // its own type.
                    Map map = new HashMap();
                    map.put(AccountRequestResponse.class.getSimpleName(), accountResponse);
                    map.put(LumasRequestResponse.class.getSimpleName(), lumasResponse);
                    map.put(NetworkRequestResponse.class.getSimpleName(), networkResponse);
                    return map;
                })
                .timeout(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onLoadSuccess, this::onLoadError);
    }

    final void onLoadSuccess(Map map) {
        final AccountRequestResponse accountResponse = (AccountRequestResponse) map
                .get(AccountRequestResponse.class.getSimpleName());
        // The lumas entry is read as a List, not as a LumasRequestResponse.
        final List lumasResponse = (List) map
                .get(LumasRequestResponse.class.getSimpleName());
        final NetworkRequestResponse networkResponse = (NetworkRequestResponse) map
                .get(NetworkRequestResponse.class.getSimpleName());
        // The merged account keeps the email and id set in load() for any fields it takes from the
        // existing object.
        final Account account = Account.from(accountResponse, mDataManager.getAccount());
        mDataManager.setAccount(account);
        mDataManager.setLumas(Luma.from(lumasResponse));
        mDataManager.setNetwork(Network.from(networkResponse));
        mDataManager.setHome(Home.from(networkResponse));
        // Runs after setAccount, so the event carries the merged name, email and phone.
        sendAnalytics();
        checkSetupStatus();
    }

    final void onLoadError(final Throwable t) {
        // The Toast text is centred only when the Toast view has a standard message TextView.
        if (this != null) {
            Toast toast = Toast.makeText(this, getString(R.string.splash_error), Toast.LENGTH_LONG);
            TextView v = (TextView) toast.getView().findViewById(android.R.id.message);
            if (v != null) {
                v.setGravity(Gravity.CENTER);
            }
            toast.show();
        }
        // Stored data is cleared on any load failure, so the Welcome screen starts from an empty
        // state.
        mDataManager.reset();
        startActivity(WelcomeActivity.newIntent(this));
        finish();
    }

    private void sendAnalytics() {
        final Account account = mDataManager.getAccount();
        final String name = account.getName();
        final String email = account.getEmail();
        final String phone = account.getPhone();
        mAnalyticsManager.sendEventLogin(name, email, phone);
    }

    private void checkSetupStatus() {
        // True when at least one luma was loaded. That is the only case that leads to Home.
        final boolean isLumaEmpty = mDataManager.getLumas().size() > 0;
        if (isLumaEmpty) {
            // Incoming intent data is passed on to Home only. On the Welcome branch it is dropped.
            Uri data = getIntent().getData();
            if(data != null) {
                startActivity(HomeActivity.newIntent(this, data));
            } else {
                startActivity(HomeActivity.newIntent(this));
            }
        } else {
            startActivity(WelcomeActivity.newIntent(this));
        }
        finish();
    }
}
