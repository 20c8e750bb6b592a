/*
 * Shows the account's alerts as a paged list. On resume and on swipe-to-refresh, load fetches page
 * 1 using the stored token, email and account id. The paginator asks for more pages through
 * onLoadMore, which raises mPageNumber and loads again. onLoadSuccess merges each page into the
 * list held by DataManager and hands it to the adapter, while the view model switches between the
 * list and the empty view. Row taps arrive at onClickAlert, which opens a detail screen chosen by
 * the alert's type.
 */
package com.welnevo.android.controller.alerts;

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
import com.welnevo.android.controller.alerts.details.AlertDetailsActivity;
import com.welnevo.android.controller.alerts.details.device.DeviceDetailsDeviceAlertActivity;
import com.welnevo.android.databinding.FragmentAlertsBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.alerts.Alert;
import com.welnevo.android.model.domain.alerts.AlertType;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.alert.AlertRequestResponse;
import com.welnevo.android.view.ListDividerItemDecoration;
import com.welnevo.android.view.pagination.Paginator;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlertsFragment extends LumaToolbarFragment implements AlertsCallbacks, AlertsListItemCallbacks, Paginator.PaginatorCallbacks {

    @Inject protected DataManager mDataManager;
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected WebManager mWebManager;

    private AlertsViewModel mViewModel;

    private FragmentAlertsBinding mBinding;

    private Paginator mPaginate;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private AlertsListItemAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * True from the start of load until onLoadSuccess clears it. It is reported to the paginator
     * through isLoading.
     */
    private boolean mLoading;
    /**
     * Page requested by the current or next load, starting at 1.
     */
    private int mPageNumber;
    /**
     * Page count from the last successful response. It is 0 until a response arrives.
     */
    private int mTotalPages;

    public static AlertsFragment newInstance() {
        return new AlertsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before the analytics call below, which uses the injected
        // mAnalyticsManager.
        component().inject(this);
        // Starts as not empty, so the list view shows until the first response says otherwise.
        mViewModel = new AlertsViewModel(this, false);
        mAnalyticsManager.sendEventAlertsList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // setupUI reads the recycler and refresh views from mBinding, so the binding is inflated
        // and given its view model first.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_alerts, container, false);
        mBinding.setViewModel(mViewModel);
        setupUI();
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1 and replaces the list. Any request still running at the
        // last pause was dropped by bindUntilEvent in load.
        mPageNumber = 1;
        load();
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

    @Override
    protected boolean hasToolbarTitle() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.alerts_title);
    }

    // Implementation (AlertsListItemCallbacks)

    @Override
    public void onClickAlert(final View view, final Alert alert) {
        // Only override-request and new-device alerts open a screen, and both use the same
        // slide-in transition. Taps on any other type are ignored.
        if (alert.getType() == AlertType.OVERRIDE_REQUEST) {
            startActivity(AlertDetailsActivity.newIntent(getActivity(), alert));
            getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
        } else if (alert.getType() == AlertType.NEW_DEVICE) {
            startActivity(DeviceDetailsDeviceAlertActivity.newIntent(getActivity(), alert));
            getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
        }
    }

    // Implementation (Paginator.PaginatorCallbacks)

    @Override
    public void onLoadMore() {
        // Example: on page 1 of 3, this moves to page 2 and loads it.
        if (mPageNumber <= mTotalPages) {
            mPageNumber++;
            load();
        }
    }

    @Override
    public boolean isLoading() {
        return mLoading;
    }

    @Override
    public boolean hasLoadedAllItems() {
        // True only when the current page equals the last reported total, for example page 3 of 3.
        return mPageNumber == mTotalPages;
    }

    // Private implementation

    private void setupUI() {
        mAdapter = new AlertsListItemAdapter(this);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new ListDividerItemDecoration(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        // A refresh starts again from page 1, as a resume does, so the list is replaced.
        mSwipeRefreshLayout.setOnRefreshListener(() -> { mPageNumber = 1; load(); });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_dark, R.color.orange, R.color.orange_light);
        // This fragment is passed to the paginator as its callbacks: onLoadMore, isLoading and
        // hasLoadedAllItems.
        mPaginate = Paginator.with(mRecyclerView, this).build();
    }

    final void load() {
        // Set before the request starts, so isLoading reports true while it runs.
        mLoading = true;
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String accountId = mPreferencesManager.getAccountId();
        // The request runs on an IO thread and its result arrives on the main thread. A reply
        // slower than 5 seconds fails with a timeout and goes to onLoadError. The subscription
        // ends when the fragment pauses.
        mWebManager.getAlerts(token, email, accountId, mPageNumber)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onLoadSuccess, this::onLoadError);
    }

    /**
     * Every response updates mTotalPages. Page 1 replaces the stored list. On later pages the stored
     * alerts come first and the new ones follow, e.g. 20 stored plus 10 new gives 30.
     */
    final void onLoadSuccess(final AlertRequestResponse response) {
        mLoading = false;
        mTotalPages = response.getPageTotal();
        List<Alert> alertList = Alert.from(response);
        if (mPageNumber != 1) {
            alertList.addAll(0, mDataManager.getAlerts());
        }
        mDataManager.setAlerts(alertList);
        // The adapter keeps this list by reference rather than a copy.
        mAdapter.setAlertList(alertList);
        mViewModel.setEmpty(alertList.isEmpty());
        // Stops the refresh spinner whether or not the load began with a swipe.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    final void onLoadError(final Throwable e) {
        // On any failure, including the timeout, the screen shows an empty list and the empty
        // view. The list in DataManager and the page counters keep their earlier values.
        List<Alert> alertList = new ArrayList<>();
        mAdapter.setAlertList(alertList);
        mViewModel.setEmpty(alertList.isEmpty());
        mSwipeRefreshLayout.setRefreshing(false);
    }

}
