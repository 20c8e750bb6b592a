/*
 * Lets the user choose the account's security mode and sends it to the server when the screen
 * pauses. onCreate takes the account from DataManager and keeps its mode in mSecurityMode; seek
 * bar changes reach setSecurityMode, which edits mAccount in memory only. onPause runs an
 * asynchronous account update whose success handler stores the returned account and moves
 * mSecurityMode forward, and whose error handler puts mSecurityMode back into mAccount and shows a
 * toast.
 */
package com.welnevo.android.controller.home.security.mode;

import android.app.Application;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.databinding.SecurityModeFragmentBinding;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Account;
import com.welnevo.android.model.domain.SecurityMode;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.account.AccountRequestResponse;
import com.welnevo.android.util.ResourceUtils;
import com.welnevo.android.util.WifiUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SecurityModeFragment extends LumaToolbarFragment implements SecurityModeCallbacks {

    //***************************************************
    // Member Vars
    //***************************************************

    private SecurityModeFragmentBinding mBinding;

    private SecurityModeViewModel mViewModel;

    /**
     * The mode last loaded or saved, used as the starting mode in the analytics event after a save.
     */
    private SecurityMode mSecurityMode;

    protected Account mAccount;

    @Inject
    protected DataManager mDataManager;

    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected WebManager mWebManager;

    //***************************************************
    // Public Static Methods
    //***************************************************

    public static SecurityModeFragment newInstance() {
        return new SecurityModeFragment();
    }

    //***************************************************
    // Overridden Methods
    //***************************************************

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before load, which reads the injected mDataManager.
        component().inject(this);

        load();
        // Built after load so the view model starts from the account's current mode; load throws
        // if DataManager returns no account.
        mViewModel = new SecurityModeViewModel(this, mAccount.getSecurityMode());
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
        return getString(R.string.security_mode_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_security_mode,
                container, false);

        mBinding.setViewModel(mViewModel);

        // setupUI reads mBinding.progressBar, so it follows the inflate.
        setupUI();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Each pause sends the full account, even when the mode was not changed.
        save();
    }

    //***************************************************
    // SecurityModeCallbacks
    //***************************************************

    @Override
    public void setSecurityMode(SecurityMode securityMode) {

        // Only the in-memory account changes; nothing reaches the server until save runs in
        // onPause.
        mAccount.setSecurityMode(securityMode);
    }

    //***************************************************
    // Private Methods
    //***************************************************

    private void setupUI() {
        int[] colors = ResourceUtils
                .getColors(getActivity(),
                        SecurityMode.OFF.getColorResId(),
                        SecurityMode.DETECT.getColorResId(),
                        SecurityMode.BLOCK.getColorResId());

        // The three mode colors run left to right as OFF, DETECT, BLOCK, matching seek bar
        // positions 0, 1 and 2 from SecurityModeViewModel.getProgress.
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        mBinding.progressBar.setProgressDrawable(gradient);
    }

    private void load() {

        // Runs once per onCreate and fixes the baseline mode used for the analytics event and for
        // the rollback on error.
        mAccount = mDataManager.getAccount();
        mSecurityMode = mAccount.getSecurityMode();
    }

    private void save() {

        String tokenString = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        // The application outlives this screen, so a refusal that comes after leaving is still told.
        Application application = getActivity().getApplication();

        // subscribeOn puts the request on an IO thread and observeOn delivers success or error on
        // the main thread, possibly after the fragment has left its activity.
        mWebManager.updateAccount(tokenString, email, mAccount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> onSaveSuccess(response),
                        error -> onSaveError(application, error));
    }

    final void onSaveSuccess(AccountRequestResponse response) {

        // Built from the response together with DataManager's current account, not from mAccount.
        Account account = Account.from(response, mDataManager.getAccount());

        // Once detached, getActivity is null, so the event is skipped, but the account is still
        // stored below.
        if (getActivity() != null) {
            Resources resources = getActivity().getResources();

            // mSecurityMode holds the mode last loaded or saved, so the event reports the change
            // since the previous save.
            final String securityModeFrom = resources.getString(mSecurityMode.getTitleResId());
            final String securityModeTo = resources.getString(account.getSecurityMode().getTitleResId());

            mAnalyticsManager.sendEventSecurityMode(securityModeFrom, securityModeTo);
        }

        mDataManager.setAccount(account);
        // Example: loaded as DETECT, user moves to BLOCK, save succeeds: the event reports
        // DETECT's title to the response mode's title, and mSecurityMode becomes the response
        // mode, so the next save reports from there.
        mSecurityMode = account.getSecurityMode();
    }

    final void onSaveError(Application application, Throwable t) {
        // The server kept the mode last loaded or saved, so the account takes it back.
        mAccount.setSecurityMode(mSecurityMode);

        // Example: with a network connection the toast joins toast_save_failed and
        // error_request_failure_message with a space; without one it uses
        // error_connection_failure_message instead.
        String message = application.getString(R.string.toast_save_failed) + " " + application.getString(
                WifiUtils.isNetworkConnected(application) ? R.string.error_request_failure_message
                        : R.string.error_connection_failure_message);
        Toast.makeText(application, message, Toast.LENGTH_LONG).show();
    }
}
