/*
 * Drives account registration: each edit flows from RegisterViewModel through RegisterCallbacks
 * into this fragment's fields, and onClickRegister validates them before the register request
 * starts. A response with valid account and network ids is stored in DataManager and preferences,
 * then a second request fetches the Luma list, whose size decides whether the home screen or the
 * setup flow opens. A failed request, a timeout, an invalid id or a failed fetch all end in
 * error(), which clears loading and shows a dialog. The four form fields are also what state
 * saving stores and restores.
 */
package com.welnevo.android.controller.register;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentRegisterBinding;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.dialogs.ConnectionFailureDialogFragment;
import com.welnevo.android.controller.dialogs.GenericDialogFragment;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.setup.SetupActivity;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Account;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.lumas.LumasRequestResponse;
import com.welnevo.android.model.web.register.RegisterRequestResponse;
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

public class RegisterFragment extends LumaToolbarFragment implements RegisterCallbacks {

    /**
     * Set by the inject call in onCreate and null before it.
     */
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected WebManager mWebManager;
    @Inject protected DataManager mDataManager;

    private FragmentRegisterBinding mBinding;
    private RegisterViewModel mViewModel;

    /**
     * Protected rather than private so the state-saving class in this package can read and write
     * them directly.
     */
    protected String mEmail;
    protected String mPassword;
    protected String mPhone;
    protected boolean mLoading;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before load(), which reads mPreferencesManager.
        component().inject(this);

        // On recreation load() is skipped, so held values are not overwritten with defaults.
        if (savedInstanceState == null) {
            load();
        }

        // Built after the fields are settled, so the form starts with the fragment's values,
        // including a loading flag that is still true.
        mViewModel = new RegisterViewModel(this, mLoading, mEmail, mPassword, mPhone);

        mAnalyticsManager.sendEventRegister();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the view model lets the layout call its getters and text-change handlers.
        mBinding = (FragmentRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        mBinding.setViewModel(mViewModel);

        setupUI();

        // mBinding must already be assigned here, since getRootView and getToolbarView read it.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override protected View getRootView() {
        return mBinding.getRoot();
    }

    @Override protected Toolbar getToolbarView() {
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

    @Override protected String getToolbarTitle() {
        return getString(R.string.register_title);
    }

    /**
     * Called by the view model on every keystroke; this copy is what onClickRegister validates and
     * register() sends.
     */
    @Override public void setEmail(String email) {
        mEmail = email;
    }

    @Override public void setPassword(String password) {
        mPassword = password;
    }

    @Override public void setPhone(String phone) {
        mPhone = phone;
    }

    @Override public void onClickPhoneInfo() {
        String title = getString(R.string.register_phone_info_title);
        String description = getString(R.string.register_phone_info_description);

        GenericDialogFragment.show(getChildFragmentManager(), title, description);
    }

    /**
     * Prefills the email from preferences, turning a null or empty stored value into an empty
     * string; password and phone always start empty and loading starts false.
     */
    private void load() {
        String email = mPreferencesManager.getEmail();

        if (TextUtils.isEmpty(email)) {
            mEmail = "";
        }
        else {
            mEmail = email;
        }

        mPassword = "";
        mPhone = "";
        mLoading = false;
    }

    /**
     * Keeps the fragment flag and the view model in step; the view model's notifyChange refreshes
     * the bound layout.
     */
    private void setLoading(boolean loading) {
        mLoading = loading;
        mViewModel.setLoading(mLoading);
    }

    /**
     * Builds the legal sentence piece by piece, marking each link piece as clickable right after
     * it is appended.
     */
    private void setupUI() {
        String legal = getString(R.string.login_legal);
        String termsOfService = getString(R.string.login_legal_terms_of_service);
        String comma = getString(R.string.login_legal_comma);
        String privacyPolicy = getString(R.string.login_legal_privacy_policy);
        String and = getString(R.string.login_legal_and);
        String productWarranty = getString(R.string.login_legal_product_warranty);

        SpannableStringBuilder legalForm = new SpannableStringBuilder(legal);
        legalForm.append(termsOfService);
        // The span covers the last termsOfService.length() characters, the text just appended; a
        // 20-character intro plus an 18-character link gives the range 20 to 38.
        legalForm.setSpan(new ClickableSpan() {
            @Override public void onClick(View widget) {
                showTermsOfServiceWebsite();
            }
        }, legalForm.length() - termsOfService.length(), legalForm.length(), 0);

        legalForm.append(comma);

        legalForm.append(privacyPolicy);
        legalForm.setSpan(new ClickableSpan() {
            @Override public void onClick(View widget) {
                showPrivacyPolicyWebsite();
            }
        }, legalForm.length() - privacyPolicy.length(), legalForm.length(), 0);

        legalForm.append(and);

        legalForm.append(productWarranty);
        legalForm.setSpan(new ClickableSpan() {
            @Override public void onClick(View widget) {
                showProductWarrantyWebsite();
            }
        }, legalForm.length() - productWarranty.length(), legalForm.length(), 0);

        // LinkMovementMethod routes taps in the TextView to the ClickableSpans; without it the
        // links would not respond.
        mBinding.legalText.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.legalText.setText(legalForm, TextView.BufferType.SPANNABLE);
    }

    /**
     * Each legal link opens its page in a browser through the host activity.
     */
    private void showTermsOfServiceWebsite() {
        BrowserUtils.openUrl(getActivity(), "https://company.example/terms-of-service/");
    }

    private void showPrivacyPolicyWebsite() {
        BrowserUtils.openUrl(getActivity(), "https://company.example/privacy-policy/");
    }

    private void showProductWarrantyWebsite() {
        BrowserUtils.openUrl(getActivity(), "https://company.example/warranty/");
    }

    @Override public void onClickRegister() {
        // All three checks run before any branch, so every invalid field shows its error at once
        // rather than only the first.
        boolean isEmailValid = StringUtils.isValidEmail(mEmail);
        boolean isPasswordValid = StringUtils.isValidPassword(mPassword);
        boolean isPhoneValid = StringUtils.isValidPhoneNumber(mPhone);

        if (isEmailValid) {
            // Passing null clears an error left from an earlier attempt.
            mBinding.emailWrapper.setError(null);
        }
        else {
            mBinding.emailWrapper.setError(getString(R.string.register_email_error));
        }

        if (isPasswordValid) {
            mBinding.passwordWrapper.setError(null);
        }
        else {
            mBinding.passwordWrapper.setError(getString(R.string.register_password_error));
        }

        if (isPhoneValid) {
            mBinding.phoneWrapper.setError(null);
        }
        else {
            mBinding.phoneWrapper.setError(getString(R.string.register_phone_error));
        }

        // register() runs only when all three fields pass; loading is set and the keyboard hidden
        // before the request starts.
        if (isEmailValid && isPasswordValid && isPhoneValid) {
            setLoading(true);
            KeyboardUtils.hideKeyboard(getActivity());
            register();
        }
    }
    /**
     * A response slower than five seconds fails with a timeout and reaches onRegisterError. The
     * work runs on the io scheduler, results arrive on the main thread where the UI is touched,
     * and the subscription ends when the fragment is destroyed.
     */
    private void register() {
        mWebManager.register("", mEmail, mPhone, mPassword)
                .timeout(5, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onRegisterSuccess, this::onRegisterError);
    }

    final void onRegisterSuccess(RegisterRequestResponse response) {
        // analytics
        mAnalyticsManager.sendEventAccountCreationSave(mEmail);
        // analytics

        Account account = Account.from(response);
        Network network = Network.from(response.getNetworks());

        // The session is saved only when both ids are valid UUIDs; the token and email must be in
        // preferences before loadLumas, which reads them back from there.
        if (UuidUtils.isValidUuid(account.getId()) && UuidUtils.isValidUuid(network.getId())) {
            mDataManager.setAccount(account);
            mDataManager.setNetwork(network);

            mPreferencesManager.setAccountId(String.valueOf(account.getId()));
            mPreferencesManager.setNetworkId(String.valueOf(network.getId()));
            mPreferencesManager.setToken(response.getToken());
            mPreferencesManager.setEmail(response.getEmail());

            loadLumas();
        }
        else {
            // analytics
            RegisterRequestResponse.NetworkRequestResponse[] networkRequestResponse = response.getNetworks();
            String responseNetwork = networkRequestResponse[0].toString();
            if(!responseNetwork.contains("mGuestNetworkName")){
                mAnalyticsManager.sendEventNetworkRequestResponse(networkRequestResponse[0].toString());
            }else{
                String[] networkStringArr = responseNetwork.split("mGuestNetworkName");
                mAnalyticsManager.sendEventNetworkRequestResponse(networkStringArr[0]);
                mAnalyticsManager.sendEventNetworkRequestResponse(networkStringArr[1]);
            }
            mAnalyticsManager.sendEventAccountRequestResponse(response.getAccount().toString());
            // analytics

            error();
        }
    }

    /**
     * A failed register request, including the timeout, takes the same path as an invalid
     * response.
     */
    final void onRegisterError(Throwable throwable) {
        error();
    }

    /**
     * Uses the token and email saved in onRegisterSuccess, so it must run after them, with the
     * same timeout, lifecycle binding and threading as register().
     */
    private void loadLumas() {
        String token = mPreferencesManager.getToken();
        String accountId = mPreferencesManager.getEmail();
        mWebManager.getLumas(token, accountId)
                .timeout(5, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onLoadLumasSuccess, this::onLoadLumasError);
    }

    final void onLoadLumasSuccess(List<LumasRequestResponse> response) {
        // Luma.from converts the responses, and DataManager keeps them for checkSetupStatus.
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

    /**
     * Reads the account stored in onRegisterSuccess, so it must not run before that step.
     */
    private void sendAnalytics() {
        // analytics
        Account account = mDataManager.getAccount();
        String name = account.getName();
        String email = account.getEmail();
        String phoneNumber = account.getPhone();
        mAnalyticsManager.sendEventRegister(name, email, phoneNumber);
        // analytics
    }

    private void checkSetupStatus() {
        // Zero Lumas opens the setup flow; one or more opens the home screen.
        boolean isSetupComplete = mDataManager.getLumas().size() > 0;
        if (isSetupComplete) {
            showHomeScreen();
        }
        else {
            showSetupFlow();
        }

        // The activity is finished in both branches, closing the registration screen.
        getActivity().finish();
    }

    private void showHomeScreen() {
        Intent intent = HomeActivity.newIntent(getActivity());
        // CLEAR_TASK together with NEW_TASK starts the home screen as the only activity in a fresh
        // task, removing earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    private void showSetupFlow() {
        // Same flags as showHomeScreen, so setup also starts in a cleared task.
        Intent intent = SetupActivity.newIntent(getActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    /**
     * Shared failure path: it stops loading first so the form becomes usable again, then shows the
     * connection-failure dialog when there is no network connection, or the generic
     * registration-failed dialog otherwise.
     */
    private void error() {
        setLoading(false);

        if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
            ConnectionFailureDialogFragment.show(getChildFragmentManager());
        }
        else {
            String title = getString(R.string.register_failure_dialog_title);
            String message = getString(R.string.register_failure_dialog_message);
            GenericDialogFragment.show(getChildFragmentManager(), title, message);
        }
    }
}
