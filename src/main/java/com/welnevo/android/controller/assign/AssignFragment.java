/*
 * Shows one pager page per user and sorts every device into three lists: assigned to the selected
 * user, unassigned, or assigned to another user. Each onStart loads users and then devices from
 * the web, one after the other. Whether the device load succeeds or fails, it re-sets the pager
 * adapter and rebuilds the lists in updateUI. An assign or unassign tap changes the device in
 * DataManager, removes its row at once and sends the update; success rebuilds from DataManager,
 * while failure reloads everything from the server. The selected page index, mSelection, links the
 * pager callback, updateUI and onClickAssign, and is kept across recreation.
 */
package com.welnevo.android.controller.assign;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.databinding.FragmentAssignBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.model.web.user.UserRequestResponse;
import com.welnevo.android.util.TouchHelper;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssignFragment extends LumaToolbarFragment implements AssignCallbacks, ListItemAssignedCallbacks, ListItemOtherCallbacks, ListItemUnassignedCallbacks {

    // Factory method
    public static AssignFragment newInstance() {
        return new AssignFragment();
    }

    // Dependencies
    @Inject protected DataManager mDataManager;
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected WebManager mWebManager;

    // Views
    private FragmentAssignBinding mBinding;
    private AssignViewModel mViewModel;

    /**
     * These adapters are created in setupUI, so they exist only after onCreateView.
     */
    private AssignPagerAdapter mPagerAdapter;
    private ListItemAssignedAdapter mAssignedAdapter;
    private ListItemUnassignedAdapter mUnassignedAdapter;
    private ListItemOtherAdapter mOtherAdapter;

    // State
    protected int mSelection;

    // Fragment lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must run before anything reads the managers, and the view model starts with
        // all four flags false until updateUI supplies real values.
        super.onCreate(savedInstanceState);

        // Setup dependency injection
        component().inject(this);

        // Setup views
        mViewModel = new AssignViewModel(this, false, false, false, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Create binding
        mBinding = (FragmentAssignBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_assign, container, false);
        // The binding is built before setupUI and the super call because setupUI, getRootView and
        // getToolbarView all read mBinding.
        mBinding.setViewModel(mViewModel);

        setupUI();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // LumaToolbarFragment overrides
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
        return getString(R.string.assign_title);
    }

    // Fragment overrides - Overriding methods should run through the Fragment lifecycle in order.
    @Override
    public void onStart() {
        super.onStart();

        // Loading runs on every start, not only on first creation, because the load requests are
        // dropped at STOP.
        load();

    }

    // AssignCallbacks
    @Override
    public void onPageSelected(int position) {
        // The selected user changes, so the three device lists are re-sorted for that user.
        mSelection = position;

        updateUI();
    }

    // List item callbacks
    @Override
    public void onClickAssign(UUID deviceId) {
        List<User> users = mDataManager.getUsers();
        // With a null or empty user list, a blank User is used, and its id is what the device
        // receives.
        User currentUser = users != null && !users.isEmpty() ? users.get(mSelection) : new User();
        Device device = mDataManager.getDevice(deviceId);
        if (device != null) {
            // The local device is changed first, because assign reads it back from DataManager and
            // sends it as it now stands.
            device.setUserId(currentUser.getId());
        }

        // The row is removed at once. Success rebuilds the lists from DataManager, whose device
        // was already changed above; error reloads users and devices from the server.
        mUnassignedAdapter.remove(deviceId);

        assign(deviceId);
    }

    @Override
    public void onClickUnassign(UUID deviceId) {
        // Unknown ids do nothing at all; no row is removed and no request is sent.
        Device device = mDataManager.getDevice(deviceId);
        if (device != null) {
            device.setUserId(null);

            mAssignedAdapter.remove(deviceId);

            unassign(deviceId);
        }
    }

    // Fragment methods
    private void setupUI() {

        // The pager adapter starts with no users; they are set after loading.
        mPagerAdapter = new AssignPagerAdapter(getActivity());

        // Up to five pages on each side of the current one are kept alive.
        mBinding.viewPager.setOffscreenPageLimit(5);
        mBinding.viewPager.setPageTransformer(false, new AssignPagerTransformer());
        mBinding.viewPager.setAdapter(mPagerAdapter);

        // Taps on the container flip pages: a tap in the left third goes back and a tap in the
        // right third goes forward, both wrapping around. For example, with four pages and the
        // current page at 0, a left tap shows page 3.
        mBinding.container.setOnTouchListener(new View.OnTouchListener() {
            private Pair<Integer, Integer> mDownCoordinates;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean consumed = false;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Remember where the finger went down, so the release can be compared against
                    // it.
                    mDownCoordinates = new Pair<>((int) motionEvent.getX(), (int) motionEvent.getY());
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // The release counts as a tap only if TouchHelper finds it near the down
                    // point; otherwise the stored point is cleared.
                    if (mDownCoordinates != null && TouchHelper.isNearPoint(motionEvent, mDownCoordinates)) {
                        int width = view.getWidth();
                        int toShow;
                        int current = mBinding.viewPager.getCurrentItem();

                        // Integer division sets the zones: with a width of 1080, x below 360 is
                        // left and x above 720 is right.
                        if (motionEvent.getX() < width / 3) {
                            // Left screen third
                            toShow = current != 0 ? current - 1 : mPagerAdapter.getCount() - 1;
                        } else if (motionEvent.getX() > width * 2 / 3) {
                            // Right screen third
                            toShow = current != mPagerAdapter.getCount() - 1 ? current + 1 : 0;
                        } else {
                            // Middle screen third is not consumed
                            mDownCoordinates = null;
                            // Returning false leaves the middle-third tap to other handlers.
                            return false;
                        }

                        mBinding.viewPager.setCurrentItem(toShow);
                        mDownCoordinates = null;
                        consumed = true;
                    } else {
                        mDownCoordinates = null;
                    }
                }
                // Down and every other action leave consumed false; only an edge tap returns true.
                return consumed;
            }
        });

        mAssignedAdapter = new ListItemAssignedAdapter(this);
        RecyclerView assignedList = mBinding.devicesAssignedList;
        assignedList.setAdapter(mAssignedAdapter);
        assignedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off for the list, and the same is done for the other two
        // lists.
        assignedList.setNestedScrollingEnabled(false);

        mUnassignedAdapter = new ListItemUnassignedAdapter(this);
        RecyclerView unassignedList = mBinding.devicesUnassignedList;
        unassignedList.setAdapter(mUnassignedAdapter);
        unassignedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        unassignedList.setNestedScrollingEnabled(false);

        mOtherAdapter = new ListItemOtherAdapter(this);
        RecyclerView otherList = mBinding.devicesOtherList;
        otherList.setAdapter(mOtherAdapter);
        otherList.setLayoutManager(new LinearLayoutManager(getActivity()));
        otherList.setNestedScrollingEnabled(false);

    }

    private void updateUI() {

        List<User> users = mDataManager.getUsers();
        // If the user list shrank, the selection is clamped to the last user, or to 0 when empty.
        // For example, with three users and mSelection 4, it becomes 2.
        if (users != null && mSelection >= users.size()) {
            mSelection = Math.max(users.size() - 1, 0);
        }
        User currentUser = users != null && !users.isEmpty() ? users.get(mSelection) : new User();
        List<Device> devices = mDataManager.getDevices();
        List<Device> assigned = new ArrayList<>();
        List<Device> unassigned = new ArrayList<>();
        List<Device> otherAssigned = new ArrayList<>();
        if (devices != null && !devices.isEmpty()) {
            for (Device device : devices) {
                // A null user id means unassigned. Otherwise the device is assigned when its user
                // id equals the selected user's id. A blank User's id matches nothing here unless
                // the two ids are equal, so with no users every owned device lands in the other
                // list.
                if (device.getUserId() == null) {
                    unassigned.add(device);
                } else if (device.getUserId().equals(currentUser.getId())) {
                    assigned.add(device);
                } else {
                    otherAssigned.add(device);
                }
            }
        }

        // Keeps the pager in step with the clamped selection.
        mBinding.viewPager.setCurrentItem(mSelection);

        mAssignedAdapter.setDeviceList(assigned);
        mUnassignedAdapter.setDeviceList(unassigned);
        mOtherAdapter.setDeviceList(otherAssigned);

        // The view model receives whether the user list and each of the three device lists is
        // empty.
        mViewModel.update(users.isEmpty(), assigned.isEmpty(), unassigned.isEmpty(), otherAssigned.isEmpty());

    }

    // Load data
    private void load() {

        // Devices are requested only from the user callbacks, so users always load first.
        loadUsers();

    }

    private void loadUsers() {

        String account = mPreferencesManager.getAccountId();
        String user = mPreferencesManager.getEmail();
        String token = mPreferencesManager.getToken();
        // The request times out after three seconds, runs on the io scheduler, delivers on the
        // main thread, and is dropped once the fragment stops.
        mWebManager.getUsers(token, user, account)
            .timeout(3L, TimeUnit.SECONDS)
            .compose(this.<List<UserRequestResponse>>bindUntilEvent(FragmentEvent.STOP))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(success -> onLoadUsersSuccess(success), error -> onLoadUsersError(error));

    }

    final void onLoadUsersSuccess(List<UserRequestResponse> response) {

        List<User> users = User.from(response);

        // Users go to DataManager, where updateUI and onClickAssign read them, and to the pager
        // for its pages.
        mDataManager.setUsers(users);
        mPagerAdapter.setUsers(users);

        loadDevices();

    }

    final void onLoadUsersError(Throwable error) {

        List<User> users = new ArrayList<>();
        // On error only the pager is emptied. DataManager keeps whatever users it held before, and
        // updateUI still sorts devices by those users.
        mPagerAdapter.setUsers(users);

        loadDevices();

    }

    private void loadDevices() {

        String account = mPreferencesManager.getAccountId();
        String user = mPreferencesManager.getEmail();
        String token = mPreferencesManager.getToken();
        mWebManager.getDevices(token, user, account)
            .timeout(3L, TimeUnit.SECONDS)
            .compose(this.<List<DeviceRequestResponse>>bindUntilEvent(FragmentEvent.STOP))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(success -> onLoadDevicesSuccess(success), error -> onLoadDevicesError(error));

    }

    final void onLoadDevicesSuccess(List<DeviceRequestResponse> response) {

        List<Device> devices = Device.from(response);

        mDataManager.setDevices(devices);

        // Setting the adapter again makes the pager rebuild its pages from the users set during
        // the user load.
        mBinding.viewPager.setAdapter(mPagerAdapter);

        updateUI();

    }

    final void onLoadDevicesError(Throwable error) {

        // On error DataManager keeps its earlier devices, and the lists are rebuilt from them.
        mBinding.viewPager.setAdapter(mPagerAdapter);

        updateUI();

    }

    // Assign data
    private void assign(UUID deviceId) {

        String user = mPreferencesManager.getEmail();
        String token = mPreferencesManager.getToken();
        // The device is read back from DataManager, where onClickAssign already set its user, and
        // nothing is sent if it is missing. This request lives until DESTROY, not STOP, so it
        // survives leaving the screen.
        Device device = mDataManager.getDevice(deviceId);
        if (device != null) {
            mWebManager.updateDevice(token, user, device)
                .timeout(3L, TimeUnit.SECONDS)
                .compose(this.<DeviceRequestResponse>bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(success -> onAssignSuccess(success), error -> onAssignError(error));
        }

    }

    final void onAssignSuccess(DeviceRequestResponse response) {

        // DataManager already holds the change, so a rebuild shows the final state without any
        // fetch.
        updateUI();

    }

    final void onAssignError(Throwable error) {

        // A failed update reloads users and devices from the server, replacing the local change
        // made in onClickAssign.
        load();

    }

    private void unassign(UUID deviceId) {

        String user = mPreferencesManager.getEmail();
        String token = mPreferencesManager.getToken();
        Device device = mDataManager.getDevice(deviceId);
        // onClickUnassign calls this only after finding the device, so the lookup here returns
        // that same changed device.
        mWebManager.updateDevice(token, user, device)
                .timeout(3L, TimeUnit.SECONDS)
                .compose(this.<DeviceRequestResponse>bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(success -> onUnassignSuccess(success), error -> onUnassignError(error));

    }

    final void onUnassignSuccess(DeviceRequestResponse response) {

        // Like assign success, the lists are rebuilt from DataManager, which already holds the
        // cleared user.
        updateUI();

    }

    final void onUnassignError(Throwable error) {

        // Failure reloads from the server, undoing the local unassign.
        load();

    }
}
