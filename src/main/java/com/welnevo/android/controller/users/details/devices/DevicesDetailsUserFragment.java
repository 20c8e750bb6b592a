/*
 * Shows the devices assigned to one user and lets them be unassigned. The user is picked by a page
 * index into DataManager's user list. onCreate injects dependencies and builds the view model, and
 * onCreateView binds the layout and wires the list and swipe refresh. Each resume or swipe calls
 * refresh, which re-reads the user, fetches all devices from the web, and keeps only those whose
 * user id matches. Unassigning removes the row first, then sends the update, and restores the
 * device and refreshes if the request fails. The floating button opens the assign screen for the
 * same page index.
 */
package com.welnevo.android.controller.users.details.devices;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.users.details.devices.assign.AssignDevicesDetailsUserActivity;
import com.welnevo.android.databinding.FragmentUserDetailsDevicesBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DevicesDetailsUserFragment extends LumaFragment implements DevicesDetailsUserCallbacks,
        DevicesDetailsUserListItemCallbacks {

    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected DataManager mDataManager;
    @Inject
    protected WebManager mWebManager;

    /**
     * Argument key for the page index; a negative index gives a blank User.
     */
    private static final String ARG_INDEX = "ARG_INDEX";

    /**
     * Set by load() and saved and restored by the Icepick injector; its id decides which fetched
     * devices are kept.
     */
    protected User mUser;

    private FragmentUserDetailsDevicesBinding mBinding;

    private DevicesDetailsUserViewModel mViewModel;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    private DevicesDetailsUserListItemAdapter mAdapter;

    public DevicesDetailsUserFragment() {
    }

    /**
     * The index is a position in DataManager.getUsers(); newInstance(-1), for example, produces a
     * fragment showing a blank User.
     */
    public static DevicesDetailsUserFragment newInstance(int pageIndex) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_INDEX, pageIndex);
        DevicesDetailsUserFragment fragment = new DevicesDetailsUserFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before load(), which reads mDataManager.
        component().inject(this);

        // Only a fresh start loads here, but onResume calls load again through refresh in every
        // case.
        if (savedInstanceState == null) {
            load();
        }

        // The view model starts as not empty, so the list stays visible until the first result
        // arrives.
        mViewModel = new DevicesDetailsUserViewModel(this, false);

        // mAnalyticsManager is inherited from LumaFragment and filled by the members injector.
        mAnalyticsManager.sendEventUserDevices();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_details_devices, container, false);
        mBinding.setViewModel(mViewModel);

        // setupUI reads views from mBinding, so it must run after inflation.
        setupUI();

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume, including a return from the assign screen, reloads the user and the device
        // list.
        refresh();
    }

    private void setupUI() {
        mAdapter = new DevicesDetailsUserListItemAdapter(this);

        mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = mBinding.swipeRefresh;
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.orange_dark,
                R.color.orange,
                R.color.orange_light);
    }

    /**
     * load must run first so that mUser is set before the device filter reads its id.
     */
    final void refresh() {
        load();
        loadDevices();
    }

    private void load() {
        int pageIndex = getArguments().getInt(ARG_INDEX);
        // A non-negative index must be below the list size. An empty list gives a blank User
        // instead of a lookup.
        if (pageIndex >= 0) {
            List<User> users = mDataManager.getUsers();
            if (!users.isEmpty()) {
                mUser = User.from(users.get(pageIndex));
            } else {
                mUser = new User();
            }
        } else {
            mUser = new User();
        }
    }

    private void loadDevices() {
        // The request fails with a timeout after 3 seconds and goes to onLoadDevicesError.
        // bindUntilEvent(PAUSE) drops any response that arrives after pause, and the next onResume
        // starts a new request.
        String token = mPreferencesManager.getToken();
        String username = mPreferencesManager.getEmail();
        String accountId = mPreferencesManager.getAccountId();

        (mWebManager.getDevices(token, username, accountId)).doOnNext(new Action1<List<DeviceRequestResponse>>() {
            @Override
            public void call(List<DeviceRequestResponse> deviceRequestResponses) {
                // doOnNext sits before observeOn, so this filter runs on the IO scheduler and
                // edits the list in place before the subscriber sees it. For id 42, only responses
                // whose user id is "42" survive, and null or empty ids are dropped. The loop walks
                // backwards so remove(i) never shifts entries not yet checked.
                String userId = String.valueOf(mUser.getId());

                // Keep only the devices assigned to this user
                for (int i = deviceRequestResponses.size() - 1; i >= 0; i--) {
                    DeviceRequestResponse deviceRequestResponse = deviceRequestResponses.get(i);
                    String uId = deviceRequestResponse.getUserId();
                    if (TextUtils.isEmpty(uId) || !uId.equals(userId)) {
                        deviceRequestResponses.remove(i);
                    }
                }
            }
        })
        .timeout(3L, TimeUnit.SECONDS)
        .compose(bindUntilEvent(FragmentEvent.PAUSE))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Action1<List<DeviceRequestResponse>>() {
            @Override
            public void call(List<DeviceRequestResponse> deviceRequestResponses) {
                onLoadDevicesSuccess(deviceRequestResponses);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onLoadDevicesError(throwable);
            }
        });
    }

    /**
     * The kept responses are converted to Device objects, and the empty flag follows the converted
     * list.
     */
    final void onLoadDevicesSuccess(List<DeviceRequestResponse> deviceRequestResponses) {
        List<Device> devices = Device.from(deviceRequestResponses);

        mAdapter.setDeviceList(devices);

        mViewModel.setEmpty(devices.isEmpty());

        // This stops the spinner for swipe-started and resume-started loads alike.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Any failure, including the timeout, shows an empty list rather than keeping the previous
     * rows.
     */
    final void onLoadDevicesError(Throwable throwable) {
        mAdapter.setDeviceList(new ArrayList<Device>());

        mViewModel.setEmpty(true);

        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onClickUnassign(UUID deviceId) {
        // The device is looked up in DataManager, not in the adapter; if DataManager has no such
        // device, nothing happens and the row stays.
        Device device = mDataManager.getDevice(deviceId);
        if (device != null) {
            device.setUserId(null);

            // The row is removed before the server answers, so the list updates at once.
            mAdapter.remove(deviceId);

            mViewModel.setEmpty(mAdapter.isEmpty());

            unassign(deviceId);
        }
    }

    private void unassign(UUID deviceId) {
        String token = mPreferencesManager.getToken();
        String username = mPreferencesManager.getEmail();

        Device device = mDataManager.getDevice(deviceId);

        (mWebManager.updateDevice(token, username, device)).observeOn(AndroidSchedulers.mainThread())
                                                           .subscribeOn(Schedulers.io())
                                                           .subscribe(new Action1<DeviceRequestResponse>() {
                                                               @Override
                                                               public void call(DeviceRequestResponse deviceRequestResponse) {
                                                                   onUnassignSuccess(deviceRequestResponse);
                                                               }
                                                           }, new Action1<Throwable>() {
                                                               @Override
                                                               public void call(Throwable throwable) {
                                                                   // The server kept the assignment, so undo the local unassign.
                                                                   device.setUserId(mUser.getId());
                                                                   onUnassignError(throwable);
                                                               }
                                                           });
    }

    /**
     * Nothing to do here, because the row was already removed when the click was handled.
     */
    final void onUnassignSuccess(DeviceRequestResponse deviceRequestResponse) {
    }

    final void onUnassignError(Throwable throwable) {
        // A refresh re-reads the server list, so a device the server still assigns to this user
        // shows up again.
        refresh();
    }

    @Override
    public void onClickFloatingActionButton() {
        // The same page index is passed on, so the assign screen works on the same user.
        int pageIndex = getArguments().getInt(ARG_INDEX);

        Intent intent = AssignDevicesDetailsUserActivity.newIntent(getActivity(),
                pageIndex);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right,
                R.anim.transition_slide_to_left);
    }

}
