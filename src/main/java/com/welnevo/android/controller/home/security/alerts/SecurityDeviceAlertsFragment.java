/*
 * Shows a device's alerts as a paged list with pull-to-refresh. Each load asks the web manager for
 * one page on an IO thread and delivers the response on the main thread. A refresh resets to page
 * 1 so the next success replaces the list, while later pages, requested by the paginator as the
 * user scrolls, are appended. The paginator callbacks, load and its two result handlers coordinate
 * through mPageNumber, mTotalPages, mLoading and mRefreshList. The adapter displays this same
 * list, and the server's alert total is written into the device so the view model can switch
 * between the list and empty views.
 */
package com.welnevo.android.controller.home.security.alerts;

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
import com.welnevo.android.controller.home.security.detail.SecurityAlertDetailsActivity;
import com.welnevo.android.databinding.SecurityDeviceAlertsFragmentBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.alerts.Alert;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.alert.AlertRequestResponse;
import com.welnevo.android.view.paginate.Paginator;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SecurityDeviceAlertsFragment extends LumaToolbarFragment implements SecurityDeviceAlertsCallbacks,
        SecurityDeviceAlertsListItemCallbacks, Paginator.PaginatorCallbacks {

    static final String ARG_DEVICE = "ARG_DEVICE";

    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected DataManager mDataManager;
    @Inject protected WebManager mWebManager;

    private Paginator mPaginate;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;

    private SecurityDeviceAlertsViewModel mViewModel;
    private SecurityDeviceAlertsListItemAdapter mAdapter;
    private Device mDevice;
    private List<Alert> mDeviceAlerts;

    private SecurityDeviceAlertsFragmentBinding mBinding;

    private boolean mLoading;
    private int mAlertsTotal;
    private int mPageNumber;
    private int mTotalPages;
    private boolean mRefreshList;

    public SecurityDeviceAlertsFragment() {
    }

    @SuppressWarnings("TypeMayBeWeakened")
    public static SecurityDeviceAlertsFragment newInstance(Device device) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_DEVICE, device);
        SecurityDeviceAlertsFragment fragment = new SecurityDeviceAlertsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Injection runs before anything else here, since load later reads the injected managers. The
     * alert list starts empty and is reused for every later load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component().inject(this);
        mDevice = getArguments().getParcelable(ARG_DEVICE);
        mDeviceAlerts = new ArrayList<>();

        mViewModel = new SecurityDeviceAlertsViewModel(this, mDevice);
    }

    /**
     * The binding is assigned before the superclass call, so getRootView and getToolbarView can
     * return it if that call asks for them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = (SecurityDeviceAlertsFragmentBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_security_device_alerts, container, false);
        mBinding.setViewModel(mViewModel);
        setupUI();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Reloads from page 1 on every resume, because any request still in flight is dropped when the
     * fragment pauses.
     */
    @Override
    public void onResume() {
        super.onResume();

        refreshList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mPaginate.unbind();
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

    private void setupUI() {

        mAdapter = new SecurityDeviceAlertsListItemAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView = mBinding.alertsList;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshList);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.orange_dark, R.color.orange, R.color.orange_light);

        mPaginate = Paginator.with(mRecyclerView, this).build();
    }

    private void updateUI() {

        // The adapter keeps this very list, so it shows later clears and appends once notified.
        mAdapter.setAlertList(mDeviceAlerts);

        mSwipeRefreshLayout.setRefreshing(false);

        // Passing the same device still calls notifyChange, which redraws the header and the
        // list/empty switch from the updated alert count.
        mViewModel.setDevice(mDevice);
    }

    final void refreshList() {

        mPageNumber = 1;

        // Tells onLoadSuccess to clear the old list, and tells onLoadMore to retry page 1 rather
        // than advance.
        mRefreshList = true;

        load();
    }

    private void load() {
        // Set before the request, so the paginator does not ask for another page while this one
        // runs.
        mLoading = true;
        String authToken = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String deviceId = String.valueOf(mDevice.getId());

        // A response slower than five seconds ends in onLoadError. The subscription is dropped at
        // PAUSE, and in that case neither handler runs.
        mWebManager.getAlertsByDevice(authToken, email, deviceId,  mPageNumber)
                   .timeout(5, TimeUnit.SECONDS)
                   .compose(bindUntilEvent(FragmentEvent.PAUSE))
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeOn(Schedulers.io())
                   .subscribe(this::onLoadSuccess, this::onLoadError);
    }

    final void onLoadSuccess(AlertRequestResponse response) {
        mLoading = false;
        mTotalPages = response.getPageTotal();
        mAlertsTotal = response.getAlertsTotal();

        // Only the first success after a refresh clears the list; later pages append. For example,
        // with three pages, page 1 replaces the list and pages 2 and 3 are added after it.
        if (mRefreshList) {
            mDeviceAlerts.clear();
            mRefreshList = false;
        }

        mDeviceAlerts.addAll(Alert.from(response));

        // The server's total, not the number loaded so far, becomes the device's pending count
        // shown in the header.
        mDevice.setMaliciousPendingAlertsCount(mAlertsTotal);
        updateUI();
    }

    final void onLoadError(Throwable throwable) {
        // Clearing mLoading lets the paginator ask again. mRefreshList stays set, so the next
        // success still replaces the list. A failed next page steps the page number back; mLoading
        // is cleared after the redraw, so only the user's next scroll asks again.
        if (!mRefreshList) {
            mPageNumber--;
        }
        updateUI();
        mLoading = false;
    }

    @Override // SecurityDeviceAlertsListItemCallbacks
    public void onClickAlert(Alert alert) {
        startActivity(SecurityAlertDetailsActivity.newIntent(getActivity(), alert, mDevice.getMaliciousPendingAlertsCount()));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    /**
     * While a refresh is pending, as after a failed first page, page 1 is asked for again.
     * Otherwise the page number advances only while it is below the total, so with 3 pages it goes
     * 1, 2, 3 and then stops.
     */
    @Override // Paginator.PaginatorCallbacks
    public void onLoadMore() {
        if (mRefreshList) {
            load();
        } else if (mPageNumber < mTotalPages) {
            mPageNumber++;
            load();
        }
    }

    @Override // Paginator.PaginatorCallbacks
    public boolean isLoading() {
        return mLoading;
    }

    /**
     * True when the server reports no pages or the last page has been requested; with 3 pages this
     * holds once mPageNumber reaches 3.
     */
    @Override // Paginator.PaginatorCallbacks
    public boolean hasLoadedAllItems() {
        return mTotalPages == 0 || mPageNumber == mTotalPages;
    }
}
