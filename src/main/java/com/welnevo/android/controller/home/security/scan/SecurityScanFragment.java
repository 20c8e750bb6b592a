/*
 * Shows the network security scan screen: the security mode, an event count and a sorted list of
 * devices with alerts. Each resume or swipe calls refresh, which zeroes the counts and starts
 * load. load fetches the account, the devices and the event counts together, then hands the result
 * to onLoadSuccess, or to onLoadError on any failure or timeout. Both paths end in updateUI, which
 * pushes the mode and counts into the view model and stops the spinner.
 */
package com.welnevo.android.controller.home.security.scan;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentSecurityScanBinding;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.home.security.alerts.SecurityDeviceAlertsActivity;
import com.welnevo.android.controller.home.security.mode.SecurityModeActivity;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Account;
import com.welnevo.android.model.domain.SecurityMode;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.account.AccountRequestResponse;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.model.web.events.EventRequestResponse;
import com.welnevo.android.util.WifiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SecurityScanFragment extends LumaToolbarFragment implements SecurityScanListItemCallbacks {

    @Inject protected DataManager mDataManager;
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected WebManager mWebManager;

    private FragmentSecurityScanBinding mBinding;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private SecurityScanListItemAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private SecurityScanViewModel mViewModel;
    protected Account mAccount;
    private int mDevicesCount;
    private long mEventCount;

    //region constructor and inflation

    public static SecurityScanFragment newInstance() {
        return new SecurityScanFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // dependency injection
        component().inject(this);

        // load account from session
        mAccount = mDataManager.getAccount();

        // load security mode (based on session account)
        SecurityMode securityMode = mAccount.getSecurityMode();

        // The counts still hold their default 0 here, so the view model starts at zero until the
        // first load finishes. getSecurityMode needs DataManager to already hold a session
        // account.
        mViewModel = new SecurityScanViewModel(securityMode, mEventCount, mDevicesCount);

        mAnalyticsManager.sendEventSecurity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding is set and the list is wired before the base call, because getRootView and
        // getToolbarView return parts of the binding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_security_scan, container, false);
        mBinding.setViewModel(mViewModel);
        setupUI();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    //endregion

    //region cycle

    @Override
    public void onResume() {
        super.onResume();
        // A load runs on every resume. Since load unsubscribes at PAUSE, a request cut short by
        // leaving the screen is started again on return.
        refresh();
    }

    //endregion

    //region view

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
        return getString(R.string.security_network_scan_title);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_security_scan, menu);
        // The listener goes on the item's custom action view, since taps on such a view do not
        // reach onOptionsItemSelected. It opens the security mode screen with a slide transition.
        menu.findItem(R.id.scan_mode).getActionView().setOnClickListener(v -> {
            startActivity(SecurityModeActivity.newIntent(getActivity()));
            getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
        });
    }

    private void setupUI() {

        // setup list
        mAdapter = new SecurityScanListItemAdapter(this);

        mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the list moves with its scrolling parent instead of
        // scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);

        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        mSwipeRefreshLayout.setOnRefreshListener(() -> refresh());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_dark, R.color.orange, R.color.orange_light);
    }

    final void refresh() {
        // The counts are zeroed before loading, so a failed load makes updateUI show 0 events and
        // 0 devices rather than the previous results.
        mDevicesCount = 0;
        mEventCount = 0;
        load();
    }

    private void updateUI() {
        // load security mode (based on session account)
        SecurityMode securityMode = mAccount.getSecurityMode();
        // mAccount holds the account from the last successful load, or the session account if no
        // load has succeeded yet.
        mViewModel.update(securityMode, mEventCount, mDevicesCount);

        // stop refresh
        mSwipeRefreshLayout.setRefreshing(false);
    }

    //endregion

    //region load

    private void load() {

        // web parameters
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String accountId = mPreferencesManager.getAccountId();

        // combine the three calls

        Observable.zip(
                mWebManager.getAccount(token, email, accountId),
                mWebManager.getDevicesWithAlerts(token, email, accountId),
                mWebManager.getEventCount(token, email, accountId),
                (account, devices, eventCount) -> {
                    // zip emits once, and only after all three requests have each produced a
                    // value. The results are keyed by their response class's simple name so
                    // onLoadSuccess can pick them out. An error from any request, or no result
                    // within 5 seconds, goes to onLoadError instead. Results arrive on the main
                    // thread so both handlers can touch views.
                    Map map = new HashMap<>();
                    map.put(AccountRequestResponse.class.getSimpleName(), account);
                    map.put(DeviceRequestResponse.class.getSimpleName(), devices);
                    map.put(EventRequestResponse.class.getSimpleName(), eventCount);
                    return map;
                }
        )
        .timeout(5, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindUntilEvent(FragmentEvent.PAUSE))
        .subscribe(map -> onLoadSuccess(map),
                throwable -> onLoadError(throwable));

    }

    final void onLoadSuccess(Map map) {
        // These casts rely on the keys and value types stored in load; the device entry is a list
        // of responses.
        AccountRequestResponse accountResponse = (AccountRequestResponse) map.get(AccountRequestResponse.class.getSimpleName());
        List<DeviceRequestResponse> deviceResponses = (List<DeviceRequestResponse>) map.get(DeviceRequestResponse.class.getSimpleName());
        EventRequestResponse eventCountResponse = (EventRequestResponse) map.get(EventRequestResponse.class.getSimpleName());

        // The response is merged with the current account, and the result replaces the session
        // account so that updateUI and later screens read the refreshed security mode.
        Account account = Account.from(accountResponse, mAccount);

        // save values to local session
        mDataManager.setAccount(account);

        // update local values
        mAccount = account;

        List<Device> devices = Device.from(deviceResponses);
        mDevicesCount = devices.size();
        mAdapter.setDeviceList(devices);

        // The event count is the passive count plus the active count, each converted to an
        // integer; for example, 3 passive and 4 active events give 7.
        mEventCount = Integer.valueOf(eventCountResponse.getPassiveEventCount()) + Integer.valueOf(eventCountResponse.getActiveEventCount());

        updateUI();
    }

    final void onLoadError(Throwable throwable) {
        // updateUI still runs on failure, so the zeroed counts appear and the spinner stops.
        updateUI();
        // The message depends on connectivity: with a network connection it shows the request
        // failure message, otherwise the connection failure message.
        Toast.makeText(getActivity(), WifiUtils.isNetworkConnected(getActivity().getApplication())
                ? getString(R.string.error_request_failure_message)
                : getString(R.string.error_connection_failure_message), Toast.LENGTH_LONG).show();

    }

    //endregion

    //region callbacks implementation

    @Override
    public void onClickDevice(View view, Device device) {
        // The tapped device goes into the alerts screen's intent, which opens with the same slide
        // transition as the mode screen.
        startActivity(SecurityDeviceAlertsActivity.newIntent(getActivity(), device));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    //endregion
}
