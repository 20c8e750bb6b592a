/*
 * Lists the account's devices that have no user yet and lets one be assigned to the current user.
 * The activity supplies a user index, and load turns it into mUser. Each refresh reloads that user
 * and fetches devices from the web service, keeping only unassigned ones for the adapter; a
 * refresh runs on resume, on swipe and after a failed assignment. A row tap comes back through
 * onClickAssign, which marks the locally stored device, drops the row at once and sends the
 * update. If the server rejects the update, the local mark is cleared and the list is reloaded.
 */
package com.welnevo.android.controller.users.details.devices.assign;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.databinding.FragmentUserDetailsDevicesAssignBinding;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssignDevicesDetailsUserFragment extends LumaToolbarFragment implements AssignDevicesDetailsUserCallbacks, AssignDevicesDetailsUserListItemCallbacks {


    //
    // Static
    //


    @SuppressWarnings("WeakerAccess")
    protected static final String ARG_INDEX = "ARG_INDEX";

    /**
     * A negative index, such as the activity's default of -1, makes load use a new User.
     */
    public static AssignDevicesDetailsUserFragment newInstance(int index) {

        Bundle bundle = new Bundle();

        bundle.putInt(ARG_INDEX, index);

        AssignDevicesDetailsUserFragment assignDevicesDetailsUserFragment = new AssignDevicesDetailsUserFragment();

        assignDevicesDetailsUserFragment.setArguments(bundle);

        return assignDevicesDetailsUserFragment;
    }


    //
    // Fields
    //


    protected User mUser;


    //
    // Other Fields
    //


    private AssignDevicesDetailsUserListItemAdapter mAdapter;
    private FragmentUserDetailsDevicesAssignBinding mBinding;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private AssignDevicesDetailsUserViewModel mViewModel;

    @Inject protected DataManager mDataManager;
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected WebManager mWebManager;


    //
    // Fragment
    //


    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Injection has to come before load, which reads mDataManager.
        component().inject(this);

        // On recreation this step is skipped; onResume reloads the user through refresh in any
        // case.
        if (savedInstanceState == null) {

            load();
        }

        // The view model is built here because onCreate runs before onCreateView binds it to the
        // layout.
        mViewModel = new AssignDevicesDetailsUserViewModel(this, false);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_user_details_devices_assign,
                container, false);

        mBinding.setViewModel(mViewModel);

        setupUI();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onResume() {

        super.onResume();

        // Runs on every resume because the device request in loadDevices is cancelled on pause.
        refresh();
    }


    //
    // LumaFragment Abstract
    //


    @Override protected View getRootView() {

        // Valid only after onCreateView has inflated mBinding.
        return mBinding.getRoot();
    }


    //
    // LumaToolbarFragment Abstract
    //


    @Override protected Toolbar getToolbarView() {

        return mBinding.toolbar;
    }

    @Override protected boolean hasUpButton() {

        return true;
    }

    @Override protected boolean hasToolbarTitle() {

        return true;
    }

    @Override protected String getToolbarTitle() {

        return getString(R.string.user_details_devices_assign_title);
    }


    //
    // Setup
    //


    private void setupUI() {

        // RecyclerView.
        mAdapter = new AssignDevicesDetailsUserListItemAdapter(this);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Fixed size tells the RecyclerView that changes in its items do not change its own size,
        // so it does not lay itself out again for them.
        mRecyclerView.setHasFixedSize(true);

        // SwipeRefreshLayout.
        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        // A pull-to-refresh runs the same path as onResume.
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_dark, R.color.orange, R.color.orange_light);
    }


    //
    // Refresh
    //


    final void refresh() {

        load();

        loadDevices();
    }

    private void load() {

        // getInt returns 0 when the key is missing; newInstance puts the key, so the activity's -1
        // arrives here.
        int index = getArguments().getInt(ARG_INDEX);

        // If index is valid, then set current User.
        if (index >= 0) {

            List<User> users = mDataManager.getUsers();

            // With no stored users the index cannot be used, so a new User is made instead. For
            // example, index 2 with three stored users copies the third one through User.from.
            if (!users.isEmpty()) {

                mUser = User.from(users.get(index));

            } else {

                mUser = new User();
            }

        } else {

            // Invalid index, therefore set to new User.
            mUser = new User();
        }
    }


    //
    // Load Devices
    //


    private void loadDevices() {

        String deviceToken = mPreferencesManager.getToken();
        String userEmail = mPreferencesManager.getEmail();
        String accountId = mPreferencesManager.getAccountId();

        // Token, email and account ID are read from preferences at call time, so a change of
        // account takes effect on the next refresh.
        mWebManager.getDevices(deviceToken, userEmail, accountId)
                .doOnNext(deviceRequestResponses -> {

                    // Remove assigned devices.
                    for (int i = deviceRequestResponses.size() - 1; i>=0; i--) {
                        if (!TextUtils.isEmpty(deviceRequestResponses.get(i).getUserId())) {
                            deviceRequestResponses.remove(i);
                        }
                    }
                })
                .timeout(3, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE)) // Unsubscribe when not visible.
                .observeOn(AndroidSchedulers.mainThread()) // HTTP request on worker thread, execute callbacks on main thread.
                .subscribeOn(Schedulers.io())
                .subscribe(this::onLoadDevicesSuccess, this::onLoadDevicesError);
    }

    /**
     * The adapter sorts the list it is given, newest update first. Both this method and
     * onLoadDevicesError stop the swipe spinner, so a pull always ends.
     */
    final void onLoadDevicesSuccess(List<DeviceRequestResponse> deviceRequestResponses) {

        // Extract Device data models.
        List<Device> list = Device.from(deviceRequestResponses);

        // Set sorted list.
        mAdapter.setDeviceList(list);

        // Set empty flag.
        mViewModel.setEmpty(list.isEmpty());

        // Stop refreshing.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Any failure, a timeout included, shows the empty state rather than keeping stale rows.
     */
    final void onLoadDevicesError(Throwable throwable) {

        // Set empty list.
        mAdapter.setDeviceList(new ArrayList<>());

        // Set empty flag.
        mViewModel.setEmpty(true);

        // Stop refreshing.
        mSwipeRefreshLayout.setRefreshing(false);
    }


    //
    // AssignDevicesDetailsUserListItemCallbacks
    //


    @Override public void onClickAssign(UUID deviceId) {

        // Extract User ID.
        UUID id = mUser.getId();

        // Get save Device.
        Device device = mDataManager.getDevice(deviceId);

        // A device missing from the local store is still removed from the list, but assign then
        // sends no request for it.
        if (device != null) {

            // Assign localy.
            device.setUserId(id);
        }

        // Remove from devices.
        mAdapter.remove(deviceId);

        // Update empty flag.
        mViewModel.setEmpty(mAdapter.isEmpty());

        // Send assign request to API.
        assign(deviceId);
    }

    /**
     * Reads the device from the local store again, so the request carries the user ID that
     * onClickAssign just set. This request is not bound to the fragment lifecycle, so its
     * callbacks can run after a pause.
     */
    private void assign(UUID deviceId) {

        String deviceToken = mPreferencesManager.getToken();
        String userEmail = mPreferencesManager.getEmail();

        Device device = mDataManager.getDevice(deviceId);

        if (device != null) {

            mWebManager.updateDevice(deviceToken, userEmail, device)
                    .observeOn(AndroidSchedulers.mainThread()) // HTTP request on worker thread, execute callbacks on main thread.
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onAssignSuccess, throwable -> {

                        // The server did not take the assignment, so undo the local one.
                        device.setUserId(null);

                        // The refresh shows the device again if the server still reports it as
                        // unassigned.
                        onAssignError(throwable);
                    });
        }
    }

    /**
     * A success result is ignored. After a failed request the list is refreshed, which lists the
     * device again.
     */
    final void onAssignSuccess(DeviceRequestResponse deviceRequestResponse) {}

    final void onAssignError(Throwable throwable) {

        refresh();
    }
}
