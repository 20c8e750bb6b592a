/*
 * Runs the devices screen. It loads the account's users, then its devices, from the web, splits
 * the devices into unblocked and blocked lists, and shows each list in its own RecyclerView under
 * one swipe-to-refresh. The loading steps run in a fixed order, load, loadUsers, loadDevices,
 * updateUI, on every resume and every pull-to-refresh. A failed user load still goes on with no
 * users. A failed device load still redraws from whatever the DataManager already holds. The
 * fragment is the callbacks object for both adapters and the view model, so row taps open device
 * details and header taps toggle the blocked section.
 */
package com.welnevo.android.controller.devices;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentDevicesBinding;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.devices.details.DeviceDetailsActivity;
import com.welnevo.android.controller.devices.welcome.DevicesWelcomeDialogFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.model.web.user.UserRequestResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DevicesFragment extends LumaToolbarFragment implements
        BlockedDevicesListItemCallbacks,
        DevicesCallbacks,
        DevicesListItemCallbacks {

    public static DevicesFragment newInstance() {
        return new DevicesFragment();
    }



    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected DataManager mDataManager;

    @Inject
    protected WebManager mWebManager;



    private FragmentDevicesBinding mBinding;

    private DevicesViewModel mViewModel;

    private DevicesListItemAdapter mDeviceAdapter;
    private BlockedDevicesListItemAdapter mBlockedDeviceAdapter;

    private RecyclerView mRecyclerView;
    private RecyclerView mBlockedRecyclerView;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Whether the blocked section is expanded. It is kept in the saved instance state and mirrored
     * to preferences by onClickBlockedDevicesHeader, and it is not private so the state class in
     * this package can write it.
     */
    protected boolean mShowBlockedDevices;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        component().inject(this);

        // Only a fresh start reads the stored preference. On recreation the flag keeps the value
        // restored from instance state, so a toggle made in this session survives a rotation.
        if (savedInstanceState == null) {
            mShowBlockedDevices = mPreferencesManager.getShowBlockedDevices();
        }


        // Created in onCreate rather than in onCreateView, so it already exists when the binding
        // is set and the same instance is reused if only the view is rebuilt.
        mViewModel = new DevicesViewModel(this, false, false, mShowBlockedDevices);

        mAnalyticsManager.sendEventDeviceList();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's view is attached to the container for it,
        // not here.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_devices, container, false);
        mBinding.setViewModel(mViewModel);

        setupUI();

        return super.onCreateView(inflater, container, savedInstanceState);
    }



    @Override
    public void onResume() {
        // Reloading on every resume pairs with the PAUSE binding in the load chain: leaving the
        // screen drops any request in flight, and returning starts the chain again.
        super.onResume();

        // Load required data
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
        return getString(R.string.devices_title);
    }



    /** BlockedDevicesListItemCallbacks methods **/

    @Override
    public void onClickBlockedDevice(View view, Device device) {

        // Launch the DeviceDetailsActivity for the passed in device
        launchDeviceDetailsActivity(view, device);
    }



    /*
     * SETUP
     */

    private void setupUI() {
        // Setup DevicesListItemAdapter with RecyclerView
        mDeviceAdapter = new DevicesListItemAdapter(this);
        // Unblocked devices use the adapter that also resolves each device's owner from the user
        // list that loadUsers supplies.
        mRecyclerView = mBinding.nonBlockedDevicesList;
        mRecyclerView.setAdapter(mDeviceAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Fixed size tells the RecyclerView that changes to its items never change its own size.
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, neither list handles scroll gestures itself, so the two lists
        // do not scroll on their own.
        mRecyclerView.setNestedScrollingEnabled(false);

        // Setup BlockedDevicesListItemAdapter with RecyclerView
        mBlockedDeviceAdapter = new BlockedDevicesListItemAdapter(this);
        mBlockedRecyclerView = mBinding.blockedDevicesList;
        mBlockedRecyclerView.setAdapter(mBlockedDeviceAdapter);
        mBlockedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBlockedRecyclerView.setHasFixedSize(true);
        mBlockedRecyclerView.setNestedScrollingEnabled(false);

        // Setup SwipeRefreshLayout
        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        // A pull runs the same chain as onResume; updateUI turns the spinner off again whether the
        // device load succeeded or failed.
        mSwipeRefreshLayout.setOnRefreshListener(this::load);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.orange_dark,
                R.color.orange,
                R.color.orange_light
        );
    }



    private void updateUI() {
        // Reads back from the DataManager rather than taking a list as a parameter, so both the
        // success path and the error path draw the same stored data.
        List<Device> deviceList = mDataManager.getDevices();

        List<Device> blankedListOfDevices = new ArrayList<>();
        List<Device> listOfBlockedDevices = new ArrayList<>();

        // Separate out the Device List
        if (deviceList != null && !deviceList.isEmpty()) {

            // For example, 3 devices with 1 blocked give 2 rows in the main list and 1 in the
            // blocked list. A null or empty device list leaves both lists empty.
            for (Device device : deviceList) {
                // Blocked Device
                if (device.isBlocked()) {
                    listOfBlockedDevices.add(device);

                // Unblocked Device
                } else {
                    blankedListOfDevices.add(device);
                }
            }
        }

        mDeviceAdapter.setDeviceList(blankedListOfDevices);
        mBlockedDeviceAdapter.setDeviceList(listOfBlockedDevices);

        // These flags drive the view model's empty states and, together, the welcome dialog check
        // below.
        boolean noDevices = blankedListOfDevices.isEmpty();
        boolean noBlockedDevices = listOfBlockedDevices.isEmpty();

        // Tell the view model whether there are any unblocked or blocked Devices
        mViewModel.update(noDevices, noBlockedDevices);

        // Remove the refreshing indicator
        mSwipeRefreshLayout.setRefreshing(false);


        // Does this user have any devices?
        boolean noDevicesOrBlocked = noDevices && noBlockedDevices;

        // Is the Device Welcome Dialog Fragment Marked to be shown?
        if (mPreferencesManager.isDeviceWelcomeDialogToBeShown() && noDevicesOrBlocked) {
            // Shown only when the preference asks for it and the user has no devices at all.
            // showDevicesWelcomeDialog clears the preference, so later loads skip the dialog.
            showDevicesWelcomeDialog();
        }
    }



    /*
     * LOAD
     */

    /**
     * Wrapper method for loading content.
     * When complete, updateUI() is called.
     */
    final void load() {

        // Begin the process of chaining Observables to update
        // the Device List here...

        loadUsers();
    }



    private void loadUsers() {
        // Retrieve the current Token and Account
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String accountId = mPreferencesManager.getAccountId();

        // A response slower than 5 seconds becomes an error and goes to onLoadUsersError. The
        // PAUSE binding ends the request when the fragment pauses. The network work runs on the io
        // scheduler, and results arrive on the main thread because they update adapters and views.
        mWebManager.getUsers(token, email, accountId)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<List<UserRequestResponse>>() {
                    @Override
                    public void call(List<UserRequestResponse> responses) {
                        onLoadUsersSuccess(responses);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onLoadUsersError(throwable);
                    }
                });
    }



    /**
     * Users are stored in the DataManager and in the unblocked adapter, where each row looks up
     * its device's owner by id. They are set before loadDevices, so rows bound after the device
     * load can find their owners.
     */
    private void onLoadUsersSuccess(List<UserRequestResponse> userResponses) {

        // Parse Response into Domain Objects
        List<User> userList = User.from(userResponses);

        // Store users in the data manager
        mDataManager.setUsers(userList);

        // Store Users in the Device Adapter
        mDeviceAdapter.setUserList(userList);

        // Now, try to load devices...
        loadDevices();
    }



    /**
     * On any failure, including the timeout, the adapter gets an empty user list, so unblocked
     * rows bind with no owner, and device loading still runs. The users already in the DataManager
     * are left unchanged.
     */
    private void onLoadUsersError(Throwable throwable) {

        ArrayList<User> userList = new ArrayList<>();

        // Store Users in the Device Adapter
        mDeviceAdapter.setUserList(userList);

        // Now, try to load devices...
        loadDevices();
    }



    private void loadDevices() {
        // Retrieve the current Token and Account
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String accountId = mPreferencesManager.getAccountId();

        // Same timeout, pause binding and threading as the user request; each result leads to
        // updateUI.
        mWebManager.getDevices(token, email, accountId)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onLoadDevicesSuccess, this::onLoadDevicesError);
    }



    /**
     * The converted devices replace the DataManager's stored list before updateUI reads that list
     * back.
     */
    final void onLoadDevicesSuccess(List<DeviceRequestResponse> deviceResponses) {

        // Parse Responses into Domain Objects
        List<Device> deviceList = Device.from(deviceResponses);

        // Store devices in the data manager
        mDataManager.setDevices(deviceList);

        // Update the UI
        updateUI();
    }



    /**
     * The error itself is ignored; redrawing from the DataManager keeps the last stored list on
     * screen and still stops the refresh spinner.
     */
    final void onLoadDevicesError(Throwable throwable) {

        // Update the UI
        updateUI();
    }



    /**
     * DevicesCallback methods
     */

    @Override
    public void onClickBlockedDevicesHeader() {

        // Flip the Hidden setting of the Blocked DevicesListItemAdapter
        mShowBlockedDevices = !mShowBlockedDevices;
        // The view model shows or hides the section now. The preference makes the next fresh start
        // open in the same state.
        mViewModel.setShowBlockedDevices(mShowBlockedDevices);
        mPreferencesManager.setShowBlockedDevices(mShowBlockedDevices);
    }



    /** DevicesListItemCallback methods **/

    @Override
    public void onClickDevice(View view, Device device) {

        // Launch the DeviceDetailsActivity for the passed in device
        launchDeviceDetailsActivity(view, device);
    }



    /*
     * TRANSITIONS
     */

    private void launchDeviceDetailsActivity(View view, Device device) {
        // The details screen receives the Device through the intent built by
        // DeviceDetailsActivity.newIntent.
        Intent intent = DeviceDetailsActivity.newIntent(getActivity(), device);

        // Define explicit transition between DevicesFragment and DeviceDetailsActivity
        Pair<View, String> pair1 = Pair.create(view.findViewById(device.isBlocked() ? R.id.icon : R.id.deviceTypeImage), getString(R.string.transition_device));

        // The shared icon id depends on which row layout was tapped: blocked rows use icon, other
        // rows use deviceTypeImage. A prioritized unblocked row also shares its priority badge,
        // giving two shared elements instead of one.
        ActivityOptionsCompat options = null;

        if (!device.isBlocked() && device.isPrioritized()) {
            Pair<View, String> pair2 = Pair.create(view.findViewById(R.id.devicePriorityImage), getString(R.string.transition_device_priority));
            options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pair1, pair2);

        } else {
            options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pair1);
        }

        startActivity(intent, options.toBundle());

        // Called straight after startActivity so the slide animation replaces the default window
        // animation for this launch.
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }



    /** DevicesWelcomeDialogFragment methods **/

    private void showDevicesWelcomeDialog() {
        // The class name serves as the FragmentManager tag for the dialog.
        DevicesWelcomeDialogFragment fragment = DevicesWelcomeDialogFragment.newInstance();
        fragment.show(getActivity().getSupportFragmentManager(), DevicesWelcomeDialogFragment.class.getName());

        // Cleared as soon as the dialog is shown, so updateUI does not show it again after the
        // next load.
        mPreferencesManager.setShowDeviceWelcomeDialog(false);
    }

}
