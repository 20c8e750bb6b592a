/*
 * Wifi home tab that shows network status, a horizontal strip of lumas and a per-floor list, all
 * drawn from the shared DataManager. onCreate seeds the view model from cached data. onCreateView
 * binds it and builds the two lists and the pull-to-refresh, and every onResume or swipe calls
 * load. load fetches network, speed, luma and device data in parallel and stores them in
 * DataManager, and then updateUI pushes the cached state into the view model and both adapters.
 * Errors also run updateUI, so the refresh spinner stops and the cached data stays on screen.
 */
package com.welnevo.android.controller.home.wifi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.home.wifi.floor.WifiFloorListItemAdapter;
import com.welnevo.android.controller.home.wifi.floor.WifiFloorListItemCallbacks;
import com.welnevo.android.controller.home.wifi.luma.WifiLumaListItemAdapter;
import com.welnevo.android.controller.home.wifi.luma.WifiLumaListItemCallbacks;
import com.welnevo.android.controller.luma.configuring.ConfiguringDialogFragment;
import com.welnevo.android.controller.luma.details.LumaDetailsActivity;
import com.welnevo.android.databinding.FragmentWifiBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.domain.luma.LumaQueryMode;
import com.welnevo.android.model.domain.luma.LumaType;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.model.web.lumas.LumasRequestResponse;
import com.welnevo.android.model.web.network.NetworkRequestResponse;
import com.welnevo.android.model.web.speed.SpeedRequestResponse;
import com.welnevo.android.view.ListDividerDecoration;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WifiFragment extends LumaFragment implements WifiCallbacks, WifiFloorListItemCallbacks, WifiLumaListItemCallbacks
{

    /**
     * Filled by component().inject(this) in onCreate; none of these fields may be used before that
     * call.
     */
    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected DataManager mDataManager;

    @Inject
    protected WebManager mWebManager;



    // Fragment

    private FragmentWifiBinding mBinding;

    /**
     * Created in onCreate from cached data so the bound layout has values before the first load
     * finishes.
     */
    private WifiViewModel mViewModel;



    // RecyclerView

    private LinearLayoutManager mLumasLayoutManager;

    private LinearLayoutManager mFloorsLayoutManager;

    private RecyclerView mLumasRecyclerView;

    private RecyclerView mFloorsRecyclerView;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private WifiLumaListItemAdapter mLumasAdapter;

    private WifiFloorListItemAdapter mFloorsAdapter;



    // Supplier

    public static WifiFragment newInstance()
    {
        return new WifiFragment();
    }



    // Life Cycle

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Injection must come first, because the lines below read mDataManager.
        component().inject(this);

        Network network = mDataManager.getNetwork();
        int devices = mDataManager.getDevices().size();
        int floors = mDataManager.getHome().getMaximumZ();
        boolean online = mDataManager.isNetworkOnline();

        mViewModel = new WifiViewModel(this, network, devices, floors, online);

        mAnalyticsManager.sendEventWifi();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState)
    {
        mBinding = (FragmentWifiBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_wifi, viewGroup, false);
        mBinding.setViewModel(mViewModel);

        // setupUI reads mBinding, so it must run after inflation.
        setupUI();

        return mBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Reloads on every resume. The subscription is bound to PAUSE, so a load still in flight
        // is dropped when the fragment pauses and its results never reach a paused fragment.
        load();
    }



    // UI

    private void setupUI()
    {
        setupRecyclerViewLumas();
        setupRecyclerViewFloors();
        setupSwipeRefreshLayout();
    }

    private void setupRecyclerViewLumas()
    {
        mLumasAdapter = new WifiLumaListItemAdapter(this);
        mLumasLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        mLumasRecyclerView = mBinding.lumasRecycler;
        mLumasRecyclerView.setAdapter(mLumasAdapter);
        mLumasRecyclerView.setLayoutManager(mLumasLayoutManager);
        mLumasRecyclerView.addItemDecoration(new ListDividerDecoration(getActivity()));
        // Tells RecyclerView that adapter changes do not change the list's own size, so it can
        // skip measuring the list again.
        mLumasRecyclerView.setHasFixedSize(true);
    }

    private void setupRecyclerViewFloors()
    {
        // The initial floors and lumas come from the cache; updateUI later replaces them through
        // update.
        mFloorsAdapter = new WifiFloorListItemAdapter(this, getFloorStringList(), mDataManager.getLumas());
        mFloorsLayoutManager = new LinearLayoutManager(getActivity());

        mFloorsRecyclerView = mBinding.floorsRecycler;
        mFloorsRecyclerView.setAdapter(mFloorsAdapter);
        mFloorsRecyclerView.setLayoutManager(mFloorsLayoutManager);
        mFloorsRecyclerView.addItemDecoration(new ListDividerDecoration(getActivity(), false, true, true));
        mFloorsRecyclerView.setHasFixedSize(true);
    }

    private void setupSwipeRefreshLayout()
    {
        mSwipeRefreshLayout = mBinding.swipeRefresh;
        // Pull-to-refresh runs the same load as onResume.
        mSwipeRefreshLayout.setOnRefreshListener(() -> load());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_dark, R.color.orange, R.color.orange_light);
    }

    private void updateUI()
    {
        Network network = mDataManager.getNetwork();
        int devices = mDataManager.getDevices().size();
        int floors = mDataManager.getHome().getMaximumZ();
        boolean online = mDataManager.isNetworkOnline();

        mViewModel.update(network, devices, floors, online);

        mLumasAdapter.setLumaList(mDataManager.getLumas());

        mFloorsAdapter.update(mDataManager.getHome(), getFloorStringList(), mDataManager.getLumas());

        // Stops the spinner started by a swipe. After a load started from onResume it just leaves
        // the spinner off.
        mSwipeRefreshLayout.setRefreshing(false);
    }



    // Helper

    private ArrayList<String> getFloorStringList()
    {
        // Builds the labels 1 to maximumZ and reverses them so the top floor comes first. For
        // maximumZ 3 the list is "3", "2", "1"; for 0 or less it is empty.
        ArrayList<String> floors = new ArrayList<>();
        int maximumZ = mDataManager.getHome().getMaximumZ();
        for (int i = 1; i < maximumZ + 1; i++)
        {
            floors.add(String.valueOf(i));
        }

        Collections.reverse(floors);

        return floors;
    }



    // REST

    final void load()
    {
        // Credentials and ids are read from preferences on every call, so a changed account or
        // network takes effect on the next load. The chain below runs the requests on the io
        // scheduler and delivers results on the main thread so the handlers can touch views. It
        // fails with a timeout after 5 seconds and is unsubscribed on PAUSE.
        final String token = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();
        final String networkId = mPreferencesManager.getNetworkId();
        final String accountId = mPreferencesManager.getAccountId();

        // Combine the four responses into one map keyed by response class name
        Observable.zip(
                mWebManager.getNetwork(token, email, networkId),
                mWebManager.getNetworkSpeed(token, email, networkId),
                mWebManager.getLumasWithMode(token, email, LumaQueryMode.ALL.toString()),
                mWebManager.getDevices(token, email, accountId),
                (networkResponse, speedResponse, lumasResponse, devicesResponse) -> {
                    // zip emits only after each of the four calls has produced a result, and a
                    // failure in any one of them sends the whole load to onLoadError. The keys are
                    // the simple class names that onLoadSuccess uses to read the values back.
                    Map<String, Object> responses = new HashMap<>();
                    responses.put(NetworkRequestResponse.class.getSimpleName(), networkResponse);
                    responses.put(SpeedRequestResponse.class.getSimpleName(), speedResponse);
                    responses.put(LumasRequestResponse.class.getSimpleName(), lumasResponse);
                    responses.put(DeviceRequestResponse.class.getSimpleName(), devicesResponse);
                    return responses;
                })
                .timeout(5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(responses -> onLoadSuccess((Map) responses), throwable -> onLoadError((Throwable) throwable));
    }

    final void onLoadSuccess(Map responses)
    {
        // Reads the values back with the same keys load used. The two lists arrive as raw Lists
        // and are converted by Luma.from and Device.from.
        NetworkRequestResponse networkResponse = (NetworkRequestResponse) responses.get(NetworkRequestResponse.class.getSimpleName());
        SpeedRequestResponse speedResponse = (SpeedRequestResponse) responses.get(SpeedRequestResponse.class.getSimpleName());
        List lumaListResponse = (List) responses.get(LumasRequestResponse.class.getSimpleName());
        List deviceListResponse = (List) responses.get(DeviceRequestResponse.class.getSimpleName());

        // Network and Home are both built from the network response, and Home supplies the floor
        // count that updateUI uses.
        mDataManager.setNetwork(Network.from(networkResponse));
        mDataManager.setHome(Home.from(networkResponse));

        // These setters must run after setNetwork, because setNetwork replaces the object they
        // write to.
        mDataManager.getNetwork().setUploadSpeed((int) speedResponse.getUploadSpeed());
        mDataManager.getNetwork().setDownloadSpeed((int) speedResponse.getDownloadSpeed());
        mDataManager.getNetwork().setSpeedTimestamp(speedResponse.getTimestamp());

        List<Luma> lumaList = Luma.from(lumaListResponse);
        // Filtering happens before setLumas, so neither the cache nor the adapters ever hold the
        // removed entries.
        clearStaleLumas(lumaList);
        mDataManager.setLumas(lumaList);

        mDataManager.setDevices(Device.from(deviceListResponse));

        updateUI();

        // Read after setLumas so the online and offline counts describe the new luma list.
        int lumasOnline = mDataManager.getLumasOnline();
        int lumasOffline = mDataManager.getLumasOffline();
        mAnalyticsManager.sendEventWifiLoad(lumasOnline, lumasOffline);
    }

    /**
     * Removes entries in place through the iterator. Hubs and nodes are kept, and any other luma
     * is dropped unless isLumaConfiguring reports it as an unregistered luma in the middle of
     * setup.
     */
    private void clearStaleLumas(List<Luma> lumas)
    {
        Iterator<Luma> iterator = lumas.iterator();
        while (iterator.hasNext())
        {
            Luma luma = iterator.next();
            LumaType lumaType = luma.welneVoType();
            if (lumaType != LumaType.HUB && lumaType != LumaType.NODE)
            {
                if (!isLumaConfiguring(luma))
                {
                    iterator.remove();
                }
            }
        }
    }

    private boolean isLumaConfiguring(Luma luma)
    {
        LumaType lumaType = luma.welneVoType();
        String configuring = luma.getCompleteSetupTime();
        // True only for an UNREGISTERED luma whose complete-setup time is non-empty; null or ""
        // counts as not configuring.
        return lumaType == LumaType.UNREGISTERED && (!TextUtils.isEmpty(configuring));
    }

    final void onLoadError(Throwable throwable)
    {
        // No error is shown. The cached data is drawn again and the refresh spinner stopped.
        updateUI();
    }



    // Callbacks

    @Override
    public void onClickLuma(View view, Luma luma)
    {
        // Registered lumas open their details with a shared-element transition. Unregistered ones,
        // which clearStaleLumas keeps only while they are configuring, show the configuring dialog
        // instead.
        if (luma.welneVoType() != LumaType.UNREGISTERED)
        {
            // The clicked item view must contain a child with id luma, which becomes the shared
            // element.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view.findViewById(R.id.luma), getString(R.string.transition_luma));
            startActivity(LumaDetailsActivity.newIntent(getActivity(), luma.getId()), options.toBundle());
            getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
        }
        else
        {
            ConfiguringDialogFragment.newInstance().show(getFragmentManager(), ConfiguringDialogFragment.class.getName());
        }
    }

}
