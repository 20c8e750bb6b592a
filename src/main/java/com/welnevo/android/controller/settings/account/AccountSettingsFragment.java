/*
 * Shows account settings with a toolbar and an overflow menu. On first creation it takes the
 * cached account from DataManager and starts a two-step fetch: users first, then devices, each
 * with a 3-second timeout. However each step ends, the next one runs, so a failed user fetch still
 * leads to a device fetch, and a failed device fetch still refreshes from cached data. Only
 * successful results are stored in DataManager. refresh re-reads the account and pushes it to the
 * view model, both after the fetch and on every resume. Menu items open the licenses screen or web
 * pages; the callbacks open the default and time-zone screens with a slide animation.
 */
package com.welnevo.android.controller.settings.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentSettingsAccountBinding;
import com.welnevo.android.util.BrowserUtils;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.settings.account.defaults.pause.PauseDefaultActivity;
import com.welnevo.android.controller.settings.account.defaults.prioritize.PrioritizeDefaultActivity;
import com.welnevo.android.controller.settings.licenses.LicensesActivity;
import com.welnevo.android.controller.users.details.restrictions.bedtime.timezone.BedtimeTimeZoneSelectionActivity;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Account;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.model.web.user.UserRequestResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.trello.rxlifecycle.android.FragmentEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountSettingsFragment extends LumaToolbarFragment implements AccountSettingsCallbacks {

    private FragmentSettingsAccountBinding mBinding;
    private AccountSettingsViewModel mViewModel;

    @Inject protected DataManager mDataManager;
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected WebManager mWebManager;

    /**
     * Saved and restored through the Icepick companion; each refresh replaces it with
     * DataManager's current account.
     */
    protected Account mAccount;

    public static AccountSettingsFragment newInstance() {
        return new AccountSettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before load(), which reads mDataManager and the other managers.
        component().inject(this);
        // The fetch starts only on a fresh create. On recreation mAccount keeps the value already
        // on the instance, and no network requests start here.
        if (savedInstanceState == null) {
            load();
        }
        // The view model may start with the cached or restored account, but onResume's refresh
        // replaces it with DataManager's current account.
        mViewModel = new AccountSettingsViewModel(this, mAccount);
        mAnalyticsManager.sendEventAccountSettings();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding is assigned before the super call; getRootView and getToolbarView read it, so
        // it must exist before anything calls them.
        mBinding = (FragmentSettingsAccountBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings_account, container, false);
        mBinding.setViewModel(mViewModel);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the view model always reflects
        // DataManager's account when the screen is shown.
        refresh();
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
        return getString(R.string.account_title);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_account, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the six handled items; any other item goes to super, and its result is
        // returned.
        boolean itemSelected = true;
        switch (item.getItemId()) {
            case R.id.account_menu_licenses:
                showLicensesScreen();
                break;
            case R.id.account_menu_terms_of_service:
                showTermsOfServiceWebsite();
                break;
            case R.id.account_menu_privacy:
                showPrivacyPolicyWebsite();
                break;
            case R.id.account_menu_warranty:
                showProductWarrantyWebsite();
                break;
            case R.id.account_menu_legal:
                showLegalWebsite();
                break;
            case R.id.account_menu_contact:
                showSupportWebsite();
                break;
            default:
                itemSelected = super.onOptionsItemSelected(item);
                break;
        }
        return itemSelected;
    }

    private void showLicensesScreen() {
        startActivity(LicensesActivity.newIntent(getActivity()));
        // overridePendingTransition must follow startActivity to apply to that launch.
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    private void showTermsOfServiceWebsite() {
        BrowserUtils.openUrl(getActivity(), "https://vendor.example/terms-of-service/");
    }

    private void showPrivacyPolicyWebsite() {
        BrowserUtils.openUrl(getActivity(), "https://vendor.example/privacy-policy/");
    }

    private void showProductWarrantyWebsite() {
        BrowserUtils.openUrl(getActivity(), "https://vendor.example/warranty/");
    }

    private void showLegalWebsite() {
        BrowserUtils.openUrl(getActivity(), "https://vendor.example/legal/");
    }

    private void showSupportWebsite() {
        BrowserUtils.openUrl(getActivity(), "https://vendor.example/support/");
    }

    @Override
    public void onClickDefaultPause() {
        startActivity(PauseDefaultActivity.newIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickDefaultPrioritize() {
        startActivity(PrioritizeDefaultActivity.newIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickTimeZone() {
        startActivity(BedtimeTimeZoneSelectionActivity.newIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    /**
     * Needs mViewModel, which is set in onCreate. Called from onResume and at the end of the
     * device step.
     */
    private void refresh() {
        mAccount = mDataManager.getAccount();
        mViewModel.setAccount(mAccount);
    }

    /**
     * mAccount is set synchronously from the cache before the asynchronous chain starts, so
     * onCreate can build the view model from it right away.
     */
    private void load() {
        mAccount = mDataManager.getAccount();
        loadUsers();
    }

    private void loadUsers() {
        final String token = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();
        final String accountId = mPreferencesManager.getAccountId();
        // The request runs on an IO thread with results on the main thread. The chain is bound
        // until DESTROY_VIEW, so a response arriving after the view is destroyed is dropped. No
        // response within 3 seconds goes to onLoadUsersError.
        mWebManager.getUsers(token, email, accountId)
                .timeout(3, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onLoadUsersSuccess, this::onLoadUsersError);
    }

    final void onLoadUsersSuccess(List<UserRequestResponse> response) {
        // Converts the response list to domain users and replaces DataManager's users; this
        // happens only on success.
        final List<User> users = User.from(response);
        mDataManager.setUsers(users);

        loadDevices();
    }

    /**
     * Also reached on the 3-second timeout; the chain moves on to devices either way.
     */
    final void onLoadUsersError(Throwable e) {
        // If data loading wasn't successful, then just use the data that we have available on hand.
        loadDevices();
    }

    private void loadDevices() {
        final String token = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();
        final String accountId = mPreferencesManager.getAccountId();
        // This chain is bound until PAUSE, unlike the users call. For example, if the device
        // request starts and the user opens the licenses screen before it answers, the fragment
        // pauses, the chain is dropped and neither device callback runs. The next onResume refresh
        // then reads whatever DataManager holds.
        mWebManager.getDevices(token, email, accountId)
                .timeout(3, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onLoadDevicesSuccess, this::onLoadDevicesError);
    }

    /**
     * Stores the converted devices, then refreshes so the view model gets the latest account.
     */
    final void onLoadDevicesSuccess(List<DeviceRequestResponse> response) {
        final List<Device> devices = Device.from(response);
        mDataManager.setDevices(devices);

        refresh();
    }

    /**
     * Also reached on the 3-second timeout; the view is still refreshed from the existing data.
     */
    final void onLoadDevicesError(Throwable e) {
        // If data loading wasn't successful, then just use the data that we have available on hand.
        refresh();
    }
}
