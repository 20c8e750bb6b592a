/*
 * Lets the user pick one network device for a static DHCP lease and passes it to the lease screen.
 * Each resume or swipe refresh first fetches the network's existing reservations, then the
 * account's devices, and lists only devices without a reservation. If the reservation fetch fails,
 * every device is listed. After a successful load the adapter shows the same list object as
 * mDeviceList, so a row position indexes mDeviceList directly.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.device;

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
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease.StaticDhcpLeaseActivity;
import com.welnevo.android.databinding.StaticDhcpDeviceFragmentBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.domain.wifi.DhcpReservation;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.model.web.dhcp.DhcpRequestResponse;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaticDhcpDeviceFragment extends LumaToolbarFragment
        implements StaticDhcpDeviceCallbacks, StaticDhcpDeviceListItemCallbacks {

    /**
     * Index of the selected row in the filtered list, or -1 for none; protected so the Icepick
     * injector can read and write it.
     */
    protected int mSelectedPosition;

    @Inject protected DataManager mDataManager;
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected WebManager mWebManager;

    private StaticDhcpDeviceFragmentBinding mBinding;
    private StaticDhcpDeviceViewModel mViewModel;

    private StaticDhcpDeviceListItemAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private List<Device> mDeviceList;
    private List<DhcpReservation> mDhcpReservations;

    public static StaticDhcpDeviceFragment newInstance() {
        return new StaticDhcpDeviceFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        component().inject(this);

        // -1 is set only on a fresh start; with saved state the field keeps whatever was restored
        // into it, so the view model and adapter start out showing the earlier selection.
        if (savedInstanceState == null) {
            mSelectedPosition = -1;
        }

        boolean hasSelection = mSelectedPosition != -1;

        mViewModel = new StaticDhcpDeviceViewModel(this, false, hasSelection);

        mAnalyticsManager.sendEventNetworkDhcpLeaseDeviceListingScreen();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // mBinding is assigned before the other setup because setupUI, getRootView and
        // getToolbarView all read it.
        mBinding = (StaticDhcpDeviceFragmentBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_settings_wifi_advanced_static_dhcp_device,
                container, false);
        mBinding.setViewModel(mViewModel);

        setupUI();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Data is fetched again on every resume, so the list reflects the current reservations
        // each time the screen comes back to the front.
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
        return getString(R.string.settings_wifi_advanced_static_dhcp_device_title);
    }

    private void setupUI() {
        // The adapter starts with the current index so a restored selection is highlighted once
        // rows arrive.
        mAdapter = new StaticDhcpDeviceListItemAdapter(this, mSelectedPosition);

        mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView = mBinding.deviceList;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        mSwipeRefreshLayout.setOnRefreshListener(this::load);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_dark, R.color.orange,
                R.color.orange_light);
    }

    // StaticDhcpDeviceCallbacks
    @Override
    public void onClickNextButton() {
        // Needs mSelectedPosition to be a valid row; mDeviceList is the same list object the
        // adapter shows, so the clicked row's index finds the same device here.
        Device device = mDeviceList.get(mSelectedPosition);

        DhcpReservation dhcpReservation = new DhcpReservation();
        dhcpReservation.setDeviceId(device.getId());
        dhcpReservation.setDevice(device);

        startActivity(StaticDhcpLeaseActivity.newIntent(getActivity(), dhcpReservation));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right,
                R.anim.transition_slide_to_left);
    }

    // StaticDhcpDeviceListItemCallbacks
    @Override
    public void onClickDeviceListItem(int index) {
        // index is the adapter position, which also indexes mDeviceList after a successful load.
        mViewModel.setHasSelection(true);

        mSelectedPosition = index;
        mAdapter.setSelected(mSelectedPosition);
    }

    final void load() {
        loadDhcpReservations();
    }

    private void loadDhcpReservations() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String networkId = String.valueOf(mDataManager.getNetwork().getId());

        // Runs on the io scheduler and delivers on the main thread; a response slower than 5
        // seconds fails with a timeout and goes to the error handler. The request is dropped when
        // the view is destroyed.
        mWebManager.getDhcpReservations(token, email, networkId)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(s -> onLoadDhcpReservationsSuccess(s),
                        e -> onLoadDhcpReservationsError(e));
    }

    final void onLoadDhcpReservationsSuccess(final List<DhcpRequestResponse> dhcpResponses) {
        // Devices are fetched only from here or from the error handler, because filter reads
        // mDhcpReservations and needs it set first.
        mDhcpReservations = DhcpReservation.from(dhcpResponses);

        loadDevices();
    }

    final void onLoadDhcpReservationsError(final Throwable throwable) {
        // Continue loading the devices without any reservations to filter out.
        mDhcpReservations = new ArrayList<>();

        loadDevices();
    }

    private void loadDevices() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String accountId = mPreferencesManager.getAccountId();

        // Bound until pause rather than view destruction, so a device request still running when
        // the screen pauses never reaches the handlers.
        mWebManager.getDevices(token, email, accountId)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(s -> onLoadDevicesSuccess(s),
                        e -> onLoadDevicesError(e));
    }

    final void onLoadDevicesSuccess(final List<DeviceRequestResponse> responses) {
        // The device chosen in the previous list; null after a restore, when there is none yet.
        final Device selected = (mDeviceList != null && mSelectedPosition >= 0
                && mSelectedPosition < mDeviceList.size()) ? mDeviceList.get(mSelectedPosition) : null;
        mDeviceList = Device.from(responses);
        // filter() removes reserved devices from mDeviceList itself, so the stored list is a copy.
        mDataManager.setDevices(new ArrayList<>(mDeviceList));

        // filter returns mDeviceList itself with reserved devices removed, so mDeviceList now
        // matches the rows shown.
        final List<Device> list = filter(mDeviceList);

        mAdapter.setDeviceList(list);
        mViewModel.setEmpty(list.isEmpty());

        // The selection is kept only while it still points at a listed row holding the same device.
        if (mSelectedPosition >= list.size() || (selected != null && (selected.getId() == null
                || !selected.getId().equals(list.get(mSelectedPosition).getId())))) {
            // Example: the old rows are A, B, C with B at 1; B gains a reservation, the new rows
            // are A, C, list.get(1) is C, the ids differ and the selection clears. The bounds test
            // runs first, so list.get is reached only with an index in range; a null selected, as
            // with -1 or after a restore, skips the id check.
            mSelectedPosition = -1;
            mAdapter.setSelected(mSelectedPosition);
            mViewModel.setHasSelection(false);
        }

        mSwipeRefreshLayout.setRefreshing(false);
    }

    final void onLoadDevicesError(final Throwable throwable) {
        // The empty list makes setEmpty(true) and drops any selection, since no row is left to
        // hold it.
        final List<Device> list = new ArrayList<>();

        mAdapter.setDeviceList(list);
        mViewModel.setEmpty(list.isEmpty());

        mSelectedPosition = -1;
        mAdapter.setSelected(mSelectedPosition);
        mViewModel.setHasSelection(false);

        mSwipeRefreshLayout.setRefreshing(false);
    }

    private List<Device> filter(final List<Device> devices) {
        // Walks the devices backward so that removing one does not shift the next unvisited entry.
        // Every device whose id matches a reservation is removed, duplicates included, and the
        // passed list is changed in place and returned. Example: devices A, B, C with a
        // reservation for B leave A, C.
        if (!mDhcpReservations.isEmpty()) {
            for (DhcpReservation dhcpReservation : mDhcpReservations) {
                UUID deviceId = dhcpReservation.getDeviceId();

                for (int i = devices.size() - 1; i >= 0; i--) {
                    if (deviceId.equals(devices.get(i).getId())) {
                        devices.remove(i);
                    }
                }
            }
        }

        return devices;
    }
}
