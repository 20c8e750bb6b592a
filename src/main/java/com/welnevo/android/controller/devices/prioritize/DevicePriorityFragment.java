/*
 * Shows the account's devices in a pull-to-refresh list sorted by priority, and opens a grant or
 * remove flow when a row is tapped. Each resume or pull-to-refresh runs load. load fetches devices
 * on an io thread, stores them in DataManager, then fetches users. Only when the users arrive are
 * both lists handed to the adapter, with the devices read back from DataManager. If either request
 * fails or times out, the list is cleared and the empty state is shown. Both requests are bound to
 * PAUSE, so they are unsubscribed once the fragment pauses and no late result touches the views.
 */
package com.welnevo.android.controller.devices.prioritize;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.devices.prioritize.grant.DevicePriorityGrantQueryActivity;
import com.welnevo.android.controller.devices.prioritize.remove.DevicePriorityRemoveQueryActivity;
import com.welnevo.android.databinding.FragmentDevicePriorityBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.model.web.user.UserRequestResponse;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DevicePriorityFragment extends LumaToolbarFragment implements
        DevicePriorityCallbacks,
        DevicePriorityListItemCallbacks {

    /**
     * These fields stay null until component().inject runs in onCreate.
     */
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected DataManager mDataManager;
    @Inject protected WebManager mWebManager;

    private FragmentDevicePriorityBinding mBinding;
    private DevicePriorityViewModel mViewModel;

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private DevicePriorityListItemAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public static DevicePriorityFragment newInstance() {
        return new DevicePriorityFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the analytics call on the next lines and before any load,
        // which reads the preferences, data and web managers filled here.
        component().inject(this);
        // The view model starts as not empty, so the list rather than the empty view shows until
        // the first load finishes.
        mViewModel = new DevicePriorityViewModel(this, false);
        mAnalyticsManager.sendEventDevicePrioritizeListScreen();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The binding must exist before setupUI, which takes the recycler and refresh views from
        // it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_priority, container, false);
        mBinding.setViewModel(mViewModel);

        setupUI();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume, not once in onCreate, refetches after a grant or remove screen
        // returns. It also restarts any request that the PAUSE binding dropped.
        load();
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
        return getString(R.string.list_item_device_priority_title);
    }

    /**
     * The device's current state picks the flow: a prioritized device opens the remove query and
     * any other opens the grant query. Both are started with true as the third argument and slide
     * in from the right.
     */
    @Override
    public void onClickPriority(Device device, User user) {
        if (device.isPrioritized()) {
            startActivity(
                    DevicePriorityRemoveQueryActivity.newIntent(
                            getActivity(), device, true));
            getActivity()
                    .overridePendingTransition(
                            R.anim.transition_slide_from_right,
                            R.anim.transition_slide_to_left);
        } else {
            startActivity(
                    DevicePriorityGrantQueryActivity.newIntent(
                            getActivity(), device, true));
            getActivity()
                    .overridePendingTransition(
                            R.anim.transition_slide_from_right,
                            R.anim.transition_slide_to_left);
        }
    }

    private void setupUI() {
        // The adapter reports row taps back to this fragment through
        // DevicePriorityListItemCallbacks.
        mAdapter = new DevicePriorityListItemAdapter(this);
        mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        // Pull-to-refresh calls load directly, so it takes the same two-step path as a resume.
        mSwipeRefreshLayout.setOnRefreshListener(this::load);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_dark, R.color.orange, R.color.orange_light);
    }

    /**
     * Token, email and account id are read from preferences on each call, so a changed stored
     * value is used from the next refresh on.
     */
    final void load() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String accountId = mPreferencesManager.getAccountId();

        // Devices come first and users second. Rows are filled only after both arrive, because
        // each row needs its user's name. Both requests use the same 5-second timeout and PAUSE
        // binding.
        mWebManager.getDevices(token, email, accountId)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(this.<List<DeviceRequestResponse>>bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        this::onLoadDevicesSuccess,
                        this::onLoadDevicesError);
    }

    /**
     * Runs on the main thread. The devices are kept in DataManager instead of being passed along,
     * so onLoadUsersSuccess can pair them with users. The refresh spinner keeps turning until the
     * users step ends.
     */
    final void onLoadDevicesSuccess(List<DeviceRequestResponse> deviceRequestResponses) {
        List<Device> deviceList = Device.from(deviceRequestResponses);
        mDataManager.setDevices(deviceList);
        loadUsers();
    }

    final void onLoadDevicesError(Throwable error) {
        onLoadError();
    }

    /**
     * Shared by both failure paths. An empty device list makes the view model hide the list and
     * show the empty view, and the spinner stops. Devices already stored in DataManager by this
     * refresh are left there.
     */
    private void onLoadError() {
        List<Device> deviceList = new ArrayList<>();
        List<User> userList = new ArrayList<>();

        mAdapter.setData(deviceList, userList);
        mViewModel.setEmpty(deviceList.isEmpty());
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Runs only after the devices are stored, so the success handler below reads the devices this
     * refresh just saved.
     */
    private void loadUsers() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String accountId = mPreferencesManager.getAccountId();

        // This request is dropped at PAUSE like the device request, and the next resume reloads.
        mWebManager.getUsers(token, email, accountId)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(this.<List<UserRequestResponse>>bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        this::onLoadUsersSuccess,
                        this::onLoadUsersError);
    }

    /**
     * The device list comes from DataManager, where onLoadDevicesSuccess put it. The adapter sorts
     * the list it is given in place. The empty flag depends on devices alone, so a device with no
     * matching user still gets a row, with a blank user name.
     */
    final void onLoadUsersSuccess(List<UserRequestResponse> userRequestResponses) {
        List<Device> deviceList = mDataManager.getDevices();
        List<User> userList = User.from(userRequestResponses);
        mDataManager.setUsers(userList);

        mAdapter.setData(deviceList, userList);

        mViewModel.setEmpty(deviceList.isEmpty());
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * A users failure also drops the devices that did load, so the screen shows empty instead of
     * rows without user names.
     */
    final void onLoadUsersError(Throwable error) {
        onLoadError();
    }
}
