/*
 * Lets the user pick one device as the network's default, or clear that choice, and saves the
 * result to the server. onCreate injects the managers, builds mNetwork from DataManager's cached
 * network on a fresh start, and creates the view model, so onCreateView can bind it and seed the
 * list with the current default device id. Each resume and each swipe to refresh fetches the
 * devices, caches them and fills the adapter. A row tap toggles the selection, writes it into
 * mNetwork and posts the network; a successful save updates the cache and goes back.
 */
package com.welnevo.android.controller.settings.account.defaults.prioritize;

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
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.databinding.FragmentSettingsDefaultsPrioritizeBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.model.web.network.NetworkRequestResponse;
import com.welnevo.android.util.WifiUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrioritizeDefaultFragment extends LumaToolbarFragment implements PrioritizeDefaultCallbacks, PrioritizeDefaultListItemCallbacks {

    private PrioritizeDefaultViewModel mViewModel;
    private FragmentSettingsDefaultsPrioritizeBinding mBinding;
    private RecyclerView mRecyclerView;
    private PrioritizeDefaultListItemAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected DataManager mDataManager;
    @Inject protected WebManager mWebManager;

    /**
     * The Icepick helper in this package reads and writes this field, so it cannot be private.
     */
    protected Network mNetwork;

    public static PrioritizeDefaultFragment newInstance() {
        PrioritizeDefaultFragment fragment = new PrioritizeDefaultFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the DataManager read just below.
        component().inject(this);

        // Initialize data model first, as our view uses it
        if (savedInstanceState == null) {
            // When state is being restored this line is skipped and mNetwork comes from the Bundle
            // instead, so a choice made before recreation is kept rather than reloaded from
            // DataManager.
            mNetwork = com.welnevo.android.model.domain.Network.from(mDataManager.getNetwork());
        }

        // Initialize model view
        mViewModel = new PrioritizeDefaultViewModel(this, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding and View Model
        mBinding = (FragmentSettingsDefaultsPrioritizeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings_defaults_prioritize, container, false);
        mBinding.setViewModel(mViewModel);
        // setupUI dereferences mNetwork, so this works only after onCreate has built or restored
        // it.
        setupUI();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // load() runs on every resume because its subscription is dropped at pause, which cancels
        // any request still in flight.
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
        return getString(R.string.settings_defaults_prioritize_title);
    }

    private void setupUI() {
        // Seeds the adapter's selection with the network's current default device id, which is
        // null when no default is set.
        mAdapter = new PrioritizeDefaultListItemAdapter(this, mNetwork.getDefaultDeviceId());
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView = mBinding.listView;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        // Pull to refresh reruns the same load as onResume. Both result handlers stop the spinner,
        // so it never stays on after a success or a failure.
        mSwipeRefreshLayout.setOnRefreshListener(() -> load());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_dark, R.color.orange, R.color.orange_light);
    }

    final void load() {

        String token = mPreferencesManager.getToken();
        String uid = mPreferencesManager.getEmail();
        String accountId = mPreferencesManager.getAccountId();

        // The request fails with a timeout error after three seconds, is unsubscribed at the
        // fragment's next pause, runs on the IO scheduler, and delivers its result on the main
        // thread, where the adapter and views can be touched.
        mWebManager
                .getDevices(token, uid, accountId)
                .timeout(3, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> onLoadSuccess(response),
                        error -> onLoadError(error));
    }

    final void onLoadSuccess(List<DeviceRequestResponse> responses) {
        // The fetched devices are stored in DataManager before they are shown. An empty result
        // sets the view model's empty flag to true.
        List<Device> devices = Device.from(responses);
        mDataManager.setDevices(devices);
        mAdapter.setDeviceList(devices);
        mViewModel.setEmpty(devices.isEmpty());
        mSwipeRefreshLayout.setRefreshing(false);
    }

    final void onLoadError(Throwable error) {
        // Any failure, including the three-second timeout, clears the list to empty instead of
        // keeping the previous rows.
        List<Device> devices = new ArrayList<>();
        mAdapter.setDeviceList(devices);
        mViewModel.setEmpty(devices.isEmpty());
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /// PrioritizeDefaultListItemCallbacks ////////////////////////////////////////

    @Override
    public void onClick(Device device) {
        // Tapping the row that is already selected clears the default to null, and tapping any
        // other row makes that device the default. For example, with device A selected, tapping A
        // selects nothing and tapping B selects B. The adapter and mNetwork are always updated
        // together.
        if (mAdapter.getSelected() != null && mAdapter.getSelected().equals(device.getId())) {
            mAdapter.setSelected(null);
            mNetwork.setDefaultDeviceId(null);
        } else {
            mAdapter.setSelected(device.getId());
            mNetwork.setDefaultDeviceId(device.getId());
        }
        // Every tap, including one that clears the default, is sent to the server immediately.
        save();
    }

    /// Web Request ///////////////////////////////////////////////////////////////

    private void save() {
        String token = mPreferencesManager.getToken();
        String uid = mPreferencesManager.getEmail();
        // Unlike load, this request is not bound to the fragment lifecycle, so it can complete
        // after a pause. For that reason both handlers check getActivity before using it.
        mWebManager
                .updateNetwork(token, uid, mNetwork, mDataManager.getHome())
                .timeout(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> onSaveSuccess(response),
                        error -> onSaveError(error));
    }

    final void onSaveSuccess(NetworkRequestResponse response) {
        // The cached network and home are both rebuilt from this single response.
        mDataManager.setNetwork(Network.from(response));
        mDataManager.setHome(Home.from(response));
        // If the fragment has been detached, the cache is still updated but no navigation happens.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    final void onSaveError(Throwable error) {
        if (getActivity() != null) {
            String title = getString(R.string.settings_defaults_prioritize_save_failed);
            // The second half of the message depends on connectivity: it is the request-failure
            // text when a network is connected, and the connection-failure text otherwise.
            String subtitle = WifiUtils.isNetworkConnected(getActivity().getApplication()) ?
                    getString(R.string.error_request_failure_message) : getString(R.string.error_connection_failure_message);
            String message = title + " " + subtitle;
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }
}
