/*
 * Shows the account's users and lets a tap assign the passed-in device to one user or unassign it.
 * onCreate injects the managers and reads the device from the arguments, and onCreateView binds
 * the layout and wires up the list and swipe refresh. Each resume and each swipe calls load, which
 * fetches users on an IO thread and hands the result to onLoadSuccess or onLoadError on the main
 * thread. A tap toggles the selection, writes the user id onto the device and calls save. A
 * successful save stores the returned device and leaves the screen, and a failed one shows a
 * toast.
 */
package com.welnevo.android.controller.devices.details.assign;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentDeviceDetailAssignBinding;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.model.web.user.UserRequestResponse;
import com.welnevo.android.util.WifiUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceDetailsAssignFragment extends LumaToolbarFragment implements DeviceDetailsAssignCallbacks,
        DeviceDetailsAssignListItemCallbacks {

    public static final String ARG_DEVICE = "ARG_DEVICE";

    private FragmentDeviceDetailAssignBinding mBinding;
    private Device mDevice;
    private DeviceDetailsAssignViewModel mViewModel;

    private DeviceDetailsAssignListItemAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    protected DataManager mDataManager;
    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected WebManager mWebManager;

    public static DeviceDetailsAssignFragment newInstance(Device device) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DEVICE, device);

        DeviceDetailsAssignFragment fragment = new DeviceDetailsAssignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onResume calls load, because load and save read the injected
        // manager fields.
        component().inject(this);

        mDevice = getArguments().getParcelable(ARG_DEVICE);

        // The view model starts as not empty, so the list stays visible until the first load
        // reports a result.
        mViewModel = new DeviceDetailsAssignViewModel(this, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_detail_assign, container, false);
        mBinding.setViewModel(mViewModel);

        setupUI();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the list each time the screen comes back into view.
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
        return getString(R.string.device_details_assign_title);
    }

    /**
     * The adapter is seeded with the device's current user id, so an existing assignment shows as
     * selected before any tap.
     */
    private void setupUI() {
        // adapter
        mAdapter = new DeviceDetailsAssignListItemAdapter(this, mDevice.getUserId());
        // layout manager
        mLayoutManager = new LinearLayoutManager(getActivity());
        // recycler view
        mRecyclerView = mBinding.deviceList;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // swipe refresh
        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        mSwipeRefreshLayout.setOnRefreshListener(() -> load());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_dark, R.color.orange, R.color.orange_light);
    }

    final void load() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String accountId = mPreferencesManager.getAccountId();

        // If there is no reply within 3 seconds, the timeout raises an error that goes to
        // onLoadError. bindUntilEvent unsubscribes when the view is destroyed, so neither handler
        // touches the adapter or the swipe layout after that. Results are observed on the main
        // thread because both handlers update views.
        mWebManager.getUsers(token, email, accountId)
                .timeout(3, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(lambda -> onLoadSuccess((List<UserRequestResponse>) lambda),
                        lambda -> onLoadError((Throwable) lambda));
    }

    final void onLoadSuccess(List<UserRequestResponse> userRequestResponses) {
        List<User> users = User.from(userRequestResponses);

        // The converted users are cached in the data manager before the adapter sorts the same
        // list object by name.
        mDataManager.setUsers(users);

        mAdapter.setUsers(users);
        mViewModel.setEmpty(users.isEmpty());

        // Clears the spinner that a swipe refresh started; this line has no visible effect after a
        // load triggered by onResume.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * A failed load is shown only as an empty list; the throwable is not reported to the user.
     */
    final void onLoadError(Throwable throwable) {
        List<User> users = new ArrayList<>();

        mAdapter.setUsers(users);
        mViewModel.setEmpty(users.isEmpty());

        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Tapping the user who is already selected clears the assignment, and tapping anyone else
     * selects them. For example, with A selected, tapping A gives null and tapping B gives B.
     * Either way the change is saved right away.
     */
    @Override
    public void onClick(User user) {
        // The null check covers a device that has no assigned user.
        if ((mAdapter.getSelected() != null) && mAdapter.getSelected().equals(user.getId())) {
            mAdapter.setSelected(null);
            mDevice.setUserId(null);
        } else {
            mAdapter.setSelected(user.getId());
            mDevice.setUserId(user.getId());
        }
        save();
    }

    private void save() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();

        // Sends the whole device with its new user id, waits up to 5 seconds and unsubscribes when
        // the view is destroyed.
        mWebManager.updateDevice(token, email, mDevice)
                .timeout(5, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(lambda -> onSaveSuccess((DeviceRequestResponse) lambda),
                        lambda -> onSaveError((Throwable) lambda));
    }

    final void onSaveSuccess(DeviceRequestResponse deviceRequestResponse) {
        // The device is replaced with the server's version, so the cached copy matches what the
        // server stored.
        mDevice = Device.from(deviceRequestResponse);

        mDataManager.setDevice(mDevice);

        // The activity is null once the fragment is detached; otherwise going back closes the
        // screen after a successful save.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    final void onSaveError(Throwable throwable) {
        // Display message to user
        if (getActivity() != null) {
            String failureMessage = getString(R.string.device_details_assign_failed) + " ";

            // The second half of the message depends on whether the network is connected, so the
            // user can tell a missing connection from a failed request.
            if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                failureMessage += getString(R.string.error_connection_failure_message);
            } else {
                failureMessage += getString(R.string.error_request_failure_message);
            }
            Toast.makeText(getActivity(), failureMessage, Toast.LENGTH_LONG).show();
        }
    }

}
