package com.welnevo.android.controller.home.security.privatebrowsing.devices;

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
import com.welnevo.android.databinding.FragmentSecurityPrivateBrowsingDevicesBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Account;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * This Fragment displays a list of all devices associated with the account. Each
 * item displayed is represented by a {@link Device} and the user can change
 * the VPN inclusion status for each Device.
 *
 */
public class SecurityPrivateBrowsingDevicesFragment extends LumaToolbarFragment implements SecurityPrivateBrowsingDevicesListItemCallbacks {

    /**
     * The Account that is saved and restored with the instance state
     */
    protected Account mAccount;

    /**
     * Used for persistent data such as the token, e-mail and account id
     */
    @Inject
    protected PreferencesManager mPreferencesManager;

    /**
     * Used for keeping track of the Devices
     */
    @Inject
    protected DataManager mDataManager;

    /**
     * Used for communicating with the web server
     */
    @Inject
    protected WebManager mWebManager;

    /**
     * Data binding Object for the attached layout
     */
    private FragmentSecurityPrivateBrowsingDevicesBinding mBinding;
    /**
     * Used for exposing information from the model & issuing commands related to UI
     */
    private SecurityPrivateBrowsingDevicesViewModel mViewModel;
    /**
     * Used to display the list of Devices associated with the account
     */
    private RecyclerView mRecyclerView;
    /**
     * Used as the Adapter for the list of Devices
     */
    private SecurityPrivateBrowsingDevicesListItemAdapter mAdapter;
    /**
     * Used as the Layout Manager for the list of Devices
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * Used to allow refreshing the list of Devices after the Swipe Gesture is performed
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the list of Devices that is fetched from the server
     */
    private List<Device> mDevices;

    /**
     * Creates a new instance of this Fragment.  In most cases we cannot rely on a constructor to create
     * a new Fragment, instead we use a factory method like this to create a new Fragment.
     *
     * @return the new Fragment
     */
    public static SecurityPrivateBrowsingDevicesFragment newInstance() {
        return new SecurityPrivateBrowsingDevicesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dependency Injection
        component().inject(this);

        // Starts from the devices cached in the DataManager; onLoadError shows this list when the
        // web request fails.
        mDevices = mDataManager.getDevices();
        // Create the view model
        mViewModel = new SecurityPrivateBrowsingDevicesViewModel(mDevices);

        // Sent on every onCreate, so a recreated fragment reports the screen again.
        mAnalyticsManager.sendEventSecurityStealthModeScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Create a new binding object, specify the layout that represents this screen
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_security_private_browsing_devices, container, false);

        // Attach the viewmodel and view to infrastructure
        mBinding.setViewModel(mViewModel);

        // Configure the UI, wire up Views and other UI elements from the layout
        setupUI();

        // Allow the base class to do its thing with View creation
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // load() binds its request until PAUSE, so every resume starts a fresh fetch and leaving
        // the screen drops the pending one.
        load();
    }

    /**
     * Wire up Views and other UI elements from the xml layout
     */
    private void setupUI() {

        // Configure RecyclerView
        mAdapter = new SecurityPrivateBrowsingDevicesListItemAdapter(this);
        mLayoutManager = new LinearLayoutManager(getActivity());

        //Wire up RecyclerView and configure it
        mRecyclerView = mBinding.recyclerView;

        //Configure the RecyclerView
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setDeviceList(mDevices);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The RecyclerView's size does not depend on its contents, so item changes do not force a
        // relayout of the whole view.
        mRecyclerView.setHasFixedSize(true);
        // Keeps the RecyclerView from passing its scroll events to a nested-scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);

        // Wire up our swipe down capabilities
        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        // The spinner shown by the swipe stays until updateUI clears it, on success or on error.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refresh());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_dark, R.color.orange, R.color.orange_light);
    }

    /**
     * When the user swipes down on the Devices list refresh is called
     */
    final void refresh() {
        load();
    }

    /**
     * Update / refresh the UIs used from this Fragment to delete the loading spinner icon
     * and update other elements, such as the RecyclerView of Devices
     */
    private void updateUI() {
        // Re-evaluates the list and empty-text visibility from the current list.
        mViewModel.update(mDevices);
        // Collections.sort works in place, so the adapter reorders this same list object and
        // mDevices ends up sorted too.
        mAdapter.setDeviceList(mDevices);
        // Every result path (load success, load error, update success, update error) passes
        // through here, so the refresh spinner never stays on.
        mSwipeRefreshLayout.setRefreshing(false);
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
        return getString(R.string.security_private_browsing_devices_title);
    }

    /**
     * Retrieves a list of devices known, or associated with the account and updates the UI
     */
    private void load() {
        // Read on every load, so a changed token, e-mail or account id applies on the next resume
        // or swipe.
        final String oAuthToken = mPreferencesManager.getToken();
        final String username = mPreferencesManager.getEmail();
        final String currentAccountId = mPreferencesManager.getAccountId();

        //Load the list of Devices
        mWebManager.getDevices(oAuthToken, username, currentAccountId)
                .timeout(5, TimeUnit.SECONDS) //Give up after five seconds
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        devices -> onDevicesLoaded(devices),
                        error -> onLoadError(error)
                );
    }

    /**
     * When the Devices are loaded successfully then cache them in the Data Manager
     * and attempt to update the UI
     */
    final void onDevicesLoaded(List<DeviceRequestResponse> devices) {
        // The list is stored in the DataManager first and then read back, so this screen shows
        // what the DataManager now returns.
        mDataManager.setDevices(Device.from(devices));
        mDevices = mDataManager.getDevices();
        updateUI();
    }

    /**
     * If data could not be loaded from the web then default to using cached data
     */
    final void onLoadError(Throwable error) {
        // The error itself is not shown; the last list, cached or loaded, is redrawn and the
        // spinner stops.
        updateUI();
    }

    /**
     * Uses the web API to persist / save the given Device on the server
     *
     * @param device in which the update is persisted for
     */
    private void saveDeviceSetting(Device device) {
        // Unlike load(), this request is bound until STOP rather than PAUSE, so a pause alone does
        // not end it. No account id is sent here.
        final String oAuthToken = mPreferencesManager.getToken();
        final String username = mPreferencesManager.getEmail();

        //Update the Device using the web API
        mWebManager.updateDevice(oAuthToken, username, device)
                .timeout(5, TimeUnit.SECONDS) //Give up after five seconds
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        updatedDevice -> onDeviceUpdated(updatedDevice),
                        error -> {
                            // Undo the local toggle, since the server did not save it.
                            device.setVpnInclude(!device.isVpnInclude());
                            onDeviceUpdateError(error);
                        }
                );
    }

    /**
     * When the Device is updated successfully, we then update the UI and message about our success
     *
     * @param updatedDevice the server's response to the update
     */
    final void onDeviceUpdated(DeviceRequestResponse updatedDevice) {
        // Redraws the list and clears any refresh spinner.
        updateUI();

        // The reply can arrive after the fragment is detached, when getActivity() returns null.
        if (getActivity() != null) {
            // Only display the toast if we actually have an activity ready to do so.
            ToastUtils.showConfirmationToast(getActivity().getApplicationContext(),
                    R.drawable.image_confirmaton_checkmark, R.string.security_device_vpn_updated_success);
        }
    }

    /**
     * Received when there is an error updating a Device
     *
     * @param error that occurred
     */
    final void onDeviceUpdateError(Throwable error) {
        // The list is redrawn and the user gets the error toast.
        updateUI();

        if (getActivity() != null) {
            // Only display the toast if we actually have an activity ready to do so.
            ToastUtils.showConfirmationToast(getActivity().getApplicationContext(),
                    R.drawable.image_error, R.string.security_device_vpn_updated_error);
        }
    }

    /**
     * Signals that the user has clicked on the given view and we now want to update the
     * model (persisted both locally and on the server) and then update the UI.
     *
     * @param deviceView this is the listed item of the given Device
     * @param device is the mDevice that was clicked on
     */
    @Override
    public void onClickDevice(View deviceView, Device device) {
        // Update the local data first.
        // Toggle the VpnInclude status of the mDevice
        device.setVpnInclude(device.isVpnInclude() != null && !device.isVpnInclude());

        // Now update the data on the remote server and the UI.
        saveDeviceSetting(device);
        // Redraws at once with the toggled value, before the server replies; the update callbacks
        // redraw again.
        updateUI();

        // Reports every device's state, not just the one clicked.
        mAnalyticsManager.sendEventSecurityVPNManageDeviceAccess(getMixpanelUpdates());
    }

    /**
     * Returns an ArrayList of (DeviceId, Boolean) maps, one for each Device.
     */
    private ArrayList<Map<String, Boolean>> getMixpanelUpdates() {
        ArrayList<Map<String, Boolean>> mixpanelUpdates = new ArrayList<>();
        for (Device device : mDataManager.getDevices()) {
            Map<String, Boolean> singleUpdate = new HashMap<>();
            // Each entry is a single-key map. Two devices give [{id1: true}, {id2: null}] when the
            // second has no inclusion status; HashMap accepts the null value.
            singleUpdate.put(device.getId().toString(), device.isVpnInclude());
            mixpanelUpdates.add(singleUpdate);
        }

        return mixpanelUpdates;
    }
}
