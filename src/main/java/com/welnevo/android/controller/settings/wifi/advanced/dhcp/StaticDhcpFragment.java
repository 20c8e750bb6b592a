/*
 * Lists the network's static DHCP reservations and opens screens to view a lease or add a device.
 * onCreate injects the managers and builds the view model, onCreateView binds the layout and sets
 * up the list, and every onResume or pull-to-refresh reloads from the web. Results are turned into
 * DhcpReservation entries for the adapter, and the view model is told whether the list is empty.
 * The fragment also acts as the adapter's item callback and the view model's button callback.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp;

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
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.device.StaticDhcpDeviceActivity;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease.StaticDhcpLeaseActivity;
import com.welnevo.android.databinding.StaticDhcpFragmentBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.wifi.DhcpReservation;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.dhcp.DhcpRequestResponse;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaticDhcpFragment extends LumaToolbarFragment
        implements
        StaticDhcpCallbacks,
        StaticDhcpListItemCallbacks {

    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected DataManager mDataManager;

    @Inject
    protected WebManager mWebManager;

    private StaticDhcpFragmentBinding mBinding;

    private StaticDhcpViewModel mViewModel;

    private StaticDhcpListItemAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public static StaticDhcpFragment newInstance() {
        return new StaticDhcpFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before load runs, because load reads mPreferencesManager,
        // mDataManager and mWebManager.
        component().inject(this);
        mViewModel = new StaticDhcpViewModel(this);

        mAnalyticsManager.sendEventNetworkDhcpSettingsScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding is assigned before super.onCreateView, since getRootView and getToolbarView
        // read it.
        mBinding = (StaticDhcpFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings_wifi_advanced_static_dhcp, container, false);
        mBinding.setViewModel(mViewModel);

        setupUI();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so the list is fresh after returning from the lease or device
        // screens.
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
        return getString(R.string.settings_wifi_advanced_static_dhcp_title);
    }

    private void setupUI() {
        mAdapter = new StaticDhcpListItemAdapter(this);
        mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView = mBinding.deviceList;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        // A pull runs the same load as onResume, and both success and error end the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(this::load);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_dark, R.color.orange, R.color.orange_light);
    }

    final void load() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        // The numeric network id is sent as text, so an id of 42 becomes "42".
        String networkID = String.valueOf(mDataManager.getNetwork().getId());

        // The request is handled on an io thread and its results on the main thread, where the
        // adapter is changed. If nothing arrives within 5 seconds the error path runs. The
        // subscription ends at DESTROY_VIEW, so no result reaches a destroyed view.
        mWebManager.getDhcpReservations(token, email, networkID)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(reservations -> onLoadSuccess((List<DhcpRequestResponse>) reservations),
                        throwable -> onLoadError((Throwable) throwable));
    }

    final void onLoadSuccess(List<DhcpRequestResponse> reservations) {

        List<DhcpReservation> entries = DhcpReservation.from(reservations);

        mAdapter.setDhcpReservations(entries);
        // The second argument tracks emptiness, so a reply with zero reservations calls
        // update(true, true).
        mViewModel.update(true, entries.isEmpty());
        mSwipeRefreshLayout.setRefreshing(false);
    }

    final void onLoadError(Throwable throwable) {
        // Any failure, including the timeout, shows an empty list. The new list is always empty,
        // so the view model always gets update(true, true) here.
        List<DhcpReservation> emptyList = new ArrayList<>();

        mAdapter.setDhcpReservations(emptyList);
        mViewModel.update(true, emptyList.isEmpty());
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onClickDhcpListItem(int index) {
        // The index is the adapter position captured when the row was bound, and it is looked up
        // in the adapter's current list.
        DhcpReservation entry = mAdapter.getItem(index);
        startActivity(StaticDhcpLeaseActivity.newIntent(getActivity(), entry));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickFloatingActionButton() {
        startActivity(StaticDhcpDeviceActivity.newIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }
}
