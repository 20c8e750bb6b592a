/*
 * Runs the login screen: the view model relays typed email, password and button taps into this
 * fragment, which validates the input, calls the login service and then the luma list service, and
 * stores the results. Both calls run on the IO scheduler, time out after five seconds, are dropped
 * when the fragment is destroyed, and report back on the main thread. On success it opens the home
 * screen if any luma exists and the setup flow otherwise, then finishes the activity; any failure
 * clears the loading state and shows a dialog.
 */
package com.welnevo.android.controller.login;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.dialogs.ConnectionFailureDialogFragment;
import com.welnevo.android.controller.dialogs.GenericDialogFragment;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.setup.SetupActivity;
import com.welnevo.android.databinding.FragmentLoginBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Account;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.login.LoginRequestResponse;
import com.welnevo.android.model.web.lumas.LumasRequestResponse;
import com.welnevo.android.util.BrowserUtils;
import com.welnevo.android.util.KeyboardUtils;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.util.UuidUtils;
import com.welnevo.android.util.WifiUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fragment for the login screen.
 */
public class LoginFragment extends LumaToolbarFragment implements LoginCallbacks {

    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected WebManager mWebManager;

    @Inject
    protected DataManager mDataManager;

    private FragmentLoginBinding mBinding;
    private LoginViewModel mViewModel;

    /**
     * Screen state saved in and restored from the instance bundle by the Icepick helper; email and
     * password follow the view model through the callbacks.
     */
    protected boolean mLoading;
    protected String mEmail;
    protected String mPassword;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before load, which reads the preferences manager.
        component().inject(this);

        // Defaults are loaded only on a fresh start; after recreation the fields keep whatever
        // values they already hold.
        if (savedInstanceState == null) {
            load();
        }

        // The view model gets a snapshot of the current state; later loading changes reach it only
        // through setLoading.
        mViewModel = new LoginViewModel(this, mLoading, mEmail, mPassword);

        mAnalyticsManager.sendEventLogin();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // mBinding is set here before the superclass call; getRootView and getToolbarView read it
        // and would fail while it is null.
        mBinding = (FragmentLoginBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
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
    protected boolean hasToolbarTitle() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.login_title);
    }

    @Override
    public void onClickForgotPassword() {
        String url = mPreferencesManager.getResetPwdUrl();
        BrowserUtils.openUrl(getActivity().getApplicationContext(), url);
    }

    @Override
    public void setEmail(String email) {
        mEmail = email;
    }

    @Override
    public void setPassword(String password) {
        mPassword = password;
    }

    private void load() {
        String email = mPreferencesManager.getEmail();
        // A null or empty stored email becomes an empty string, so mEmail is never null after a
        // fresh start.
        if (TextUtils.isEmpty(email)) {
            mEmail = "";
        } else {
            mEmail = email;
        }

        mPassword = "";

        mLoading = false;
    }

    /**
     * Updates the saved field and the view model together, so the button and progress bar
     * visibility match the state that gets saved.
     */
    private void setLoading(boolean loading) {
        mLoading = loading;
        mViewModel.setLoading(mLoading);
    }

    //============================================================================================
    // Login
    //============================================================================================

    @Override
    public void onClickLogin() {
        boolean isValidEmail = StringUtils.isValidEmail(mEmail);
        boolean isValidPassword = StringUtils.isValidPassword(mPassword);

        // Each field's error is set or cleared on its own, so both messages can show at once and a
        // corrected field loses its old error.
        if (isValidEmail) {
            mBinding.emailWrapper.setError(null);
        } else {
            mBinding.emailWrapper.setError(getString(R.string.login_email_error));
        }

        if (isValidPassword) {
            mBinding.passwordWrapper.setError(null);
        } else {
            mBinding.passwordWrapper.setError(getString(R.string.login_password_error));
        }

        // A request starts only when both checks pass; loading hides the login button, so it can't
        // be tapped again until error resets it.
        if (isValidEmail && isValidPassword) {
            setLoading(true);
            KeyboardUtils.hideKeyboard(getActivity());
            login();
        }
    }


    private void login() {
        // subscribeOn puts the request on the IO scheduler wherever it sits in the chain; results
        // arrive on the main thread so the handlers can touch views. A reply slower than five
        // seconds fails with a timeout and goes to onLoginError.
        mWebManager.login(mEmail, mPassword)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> onLoginSuccess(response),
                        throwable -> onLoginError(throwable));
    }

    final void onLoginSuccess(LoginRequestResponse response) {
        Account newAccount = Account.from(response);
        Network newNetwork = Network.from(response.getNetworks());
        Home newHome = Home.from(response.getNetworks());
        // The login counts only when both the account id and the network id are valid UUIDs;
        // otherwise nothing is stored.
        if (UuidUtils.isValidUuid(newAccount.getId()) && UuidUtils.isValidUuid(newNetwork.getId())) {
            mDataManager.setAccount(newAccount);
            mDataManager.setNetwork(newNetwork);
            mDataManager.setHome(newHome);

            mPreferencesManager.setAccountId(String.valueOf(newAccount.getId()));
            mPreferencesManager.setNetworkId(String.valueOf(newNetwork.getId()));
            // Token and email must be written before loadLumas, which reads them back from
            // preferences to build its request.
            mPreferencesManager.setToken(response.getToken());
            mPreferencesManager.setEmail(response.getEmail());

            loadLumas();
        } else {
            // The first network entry's text goes to analytics; if it contains the marker, the
            // text before and after it is sent as two events, e.g. "a mGuestNetworkName b" gives
            // "a " and " b".
            String networkResponse = response.getNetworks()[0].toString();

            // Check whether the response contains the guest network
            if (networkResponse.contains("mGuestNetworkName")) {
                String[] networkSplit = networkResponse.split("mGuestNetworkName");

                mAnalyticsManager.sendEventNetworkRequestResponse(networkSplit[0]);
                mAnalyticsManager.sendEventNetworkRequestResponse(networkSplit[1]);
            } else {
                mAnalyticsManager.sendEventNetworkRequestResponse(networkResponse);
            }
            mAnalyticsManager.sendEventAccountRequestResponse(response.getAccount().toString());
            error();
        }
    }

    /**
     * Any failure of the login call, including a timeout, takes the same path as an invalid
     * response.
     */
    final void onLoginError(Throwable throwable) {
        error();
    }

    private void loadLumas() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        mWebManager.getLumas(token, email)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(lumas -> onLoadLumasSuccess(lumas),
                        throwable -> onLoadLumasError(throwable));
    }

    final void onLoadLumasSuccess(List<LumasRequestResponse> response) {
        // Lumas are stored before onLoadSuccess because checkSetupStatus picks the next screen
        // from their count.
        mDataManager.setLumas(Luma.from(response));
        onLoadSuccess();
    }

    final void onLoadLumasError(Throwable throwable) {
        error();
    }

    private void onLoadSuccess() {
        sendAnalytics();
        checkSetupStatus();
    }

    private void sendAnalytics() {
        Account account = mDataManager.getAccount();
        String name = account.getName();
        String email = account.getEmail();
        String phone = account.getPhone();
        mAnalyticsManager.sendEventLogin(name, email, phone);
    }

    /**
     * Checks the setup status based on if a user has created any Lumas.
     * If no Lumas have been created, it will start the new device setup flow.
     */
    private void checkSetupStatus() {
        int lumasCount = mDataManager.getLumas().size();

        // Example: one or more lumas opens home and an empty list opens setup; in both cases the
        // login activity is finished.
        if (lumasCount > 0) {
            showHomeScreen();
        } else {
            showSetupFlow();
        }
        getActivity().finish();
    }

    private void showHomeScreen() {
        Intent intent = HomeActivity.newIntent(getActivity());
        // CLEAR_TASK together with NEW_TASK empties the task before home starts, so Back does not
        // return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    private void showSetupFlow() {
        Intent intent = SetupActivity.newIntent(getActivity());
        // Uses the same flags and transition as the home screen path.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    private void error() {
        setLoading(false);

        // With no network connection a connection-failure dialog is shown; otherwise a generic
        // login failure dialog is shown.
        if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
            ConnectionFailureDialogFragment.show(getChildFragmentManager());
        } else {
            String title = getString(R.string.login_failure_dialog_title);
            String message = getString(R.string.login_failure_dialog_message);
            GenericDialogFragment.show(getChildFragmentManager(), title, message);
        }
    }

}
