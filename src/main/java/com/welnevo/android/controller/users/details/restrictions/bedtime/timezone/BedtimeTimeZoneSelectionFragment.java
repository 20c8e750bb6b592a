/*
 * Shows the selectable time zones for the network, lets the user sort them by zone or by name and
 * filter them by search text, and saves a tapped zone to the server. onCreate injects dependencies
 * and prepares mNetwork, and onCreateView builds both orderings once in setupRecyclerView. A tap
 * arrives in onClickTimeZone, which marks the row, sets the zone on mNetwork and calls save. The
 * reply lands in onSaveSuccess, which stores the new network and home and closes the screen, or in
 * onSaveError, which shows a toast.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime.timezone;

import android.databinding.DataBindingUtil;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentUserDetailsRestrictionsBedtimeTimezoneBinding;
import com.welnevo.android.util.WifiUtils;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.domain.users.timezone.TimeZoneDisplayEntry;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.network.NetworkRequestResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fragment view for selecting time zones
 */
public class BedtimeTimeZoneSelectionFragment extends LumaToolbarFragment
        implements SearchView.OnQueryTextListener,
        BedtimeTimeZoneSelectionCallbacks, BedtimeTimeZoneSelectionListItemCallbacks {

    /**
     * Filled by component().inject(this) in onCreate, so these are null before that call.
     */
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected DataManager mDataManager;
    @Inject protected WebManager mWebManager;

    /**
     * Network being edited: onClickTimeZone sets its time zone and save sends it, while in this
     * class DataManager's network is replaced only in onSaveSuccess. Protected so the Icepick
     * class in this package can read and write it.
     */
    protected Network mNetwork;

    /**
     * True when names are listed alphabetically; it picks the adapter data in setupRecyclerView,
     * onOptionsItemSelected and onQueryTextChange, and decides which sort menu item is hidden.
     */
    protected boolean mAlphabeticalSort;

    private FragmentUserDetailsRestrictionsBedtimeTimezoneBinding mBinding;
    private BedtimeTimeZoneSelectionViewModel mViewModel;

    private RecyclerView mRecyclerView;
    private BedtimeTimeZoneSelectionListItemAdapter mAdapter;
    private List<TimeZoneDisplayEntry> mTimeZoneDisplayEntries; // sorted based on time zone
    private List<TimeZoneDisplayEntry> mAlphabeticallySortedTimeZoneDisplayEntries; // sorted by name

    public static BedtimeTimeZoneSelectionFragment newInstance() {
        BedtimeTimeZoneSelectionFragment fragment = new BedtimeTimeZoneSelectionFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setup dependency injection
        component().inject(this);

        // initialize values
        if (savedInstanceState == null) {
            // copy the Network
            mNetwork = Network.from(mDataManager.getNetwork());
            // A fresh start opens in time-zone order; on recreation both fields keep the values
            // the Icepick save and restore pair handles.
            mAlphabeticalSort = false;
        }

        // initialize the view model
        mViewModel = new BedtimeTimeZoneSelectionViewModel(this);

        // send analytics event for feature usage
        mAnalyticsManager.sendEventTimeZoneSelect( mDataManager.getNetwork().getTimeZone() );


    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // create the view
        mBinding = (FragmentUserDetailsRestrictionsBedtimeTimezoneBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_details_restrictions_bedtime_timezone, container, false);

        // set up view model
        mBinding.setViewModel(mViewModel);

        // set up recycler view
        setupRecyclerView();


        // mBinding is assigned above before this call, so getRootView and getToolbarView have a
        // binding to read if the base class asks for them.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_timezone, menu);
        // Runs again after each invalidateOptionsMenu in onOptionsItemSelected, so the visible
        // sort item follows mAlphabeticalSort.
        updateMenuItems(menu);
        setSearchView(menu);
    }

    private void updateMenuItems(Menu menu) {
        MenuItem sortAlpham = menu.findItem(R.id.sort_alphabetical);
        MenuItem sortTime = menu.findItem(R.id.sort_timezone);

        // Only the item that switches to the other order stays visible: in alphabetical mode the
        // alphabetical item is hidden, and the reverse.
        if(mAlphabeticalSort) {
            sortAlpham.setVisible(false);
        } else {
            sortTime.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        boolean result;
        switch (menuItem.getItemId()) {

            case R.id.sort_alphabetical:
                mAlphabeticalSort = true;
                mAdapter.setData(mAlphabeticallySortedTimeZoneDisplayEntries);
                getActivity().invalidateOptionsMenu();
                result = true;
                break;

            case R.id.sort_timezone:
                mAlphabeticalSort = false;
                mAdapter.setData(mTimeZoneDisplayEntries);
                getActivity().invalidateOptionsMenu();
                result = true;
                break;

            default :
                result = super.onOptionsItemSelected(menuItem);
        }
        return result;
    }

    private void setSearchView(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.timezone_search);
        // The cast assumes the search item's action view is a support SearchView; this fragment
        // then receives its text changes.
        final SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);

        // search_src_text is the SearchView's inner text field, so the hint and its color are set
        // on it directly.
        TextView searchSrcTextView = (TextView) searchView.findViewById(R.id.search_src_text);
        searchSrcTextView.setHint(getString(R.string.user_details_restrictions_bedtime_time_zone_search_hint));
        searchSrcTextView.setHintTextColor(android.support.v4.content.ContextCompat.getColor(this.getActivity(),R.color.gray_medium_light));
    }

    /**
     * sets up the recycler view to display the time zone data
     */
    private void setupRecyclerView() {

        // generate the time zone data
        mTimeZoneDisplayEntries = getTimeZoneDisplayEntries();

        // generate the alphabetically sorted time zone data
        mAlphabeticallySortedTimeZoneDisplayEntries = new ArrayList<>(mTimeZoneDisplayEntries);
        // Names are lowercased before comparing so case does not affect order; without it "Zulu"
        // would sort before "alaska", because uppercase letters compare lower.
        Collections.sort(mAlphabeticallySortedTimeZoneDisplayEntries,
                (t1, t2) -> t1.getDisplayName().toLowerCase().compareTo(t2.getDisplayName().toLowerCase()));

        // get the Network's current time zone
        String selectedTimeZoneId = mDataManager.getNetwork().getTimeZone();

        // setup recycler view adapter and layout manager
        mAdapter = new BedtimeTimeZoneSelectionListItemAdapter(this,
                mAlphabeticalSort ? mAlphabeticallySortedTimeZoneDisplayEntries : mTimeZoneDisplayEntries,
                selectedTimeZoneId);

        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // set the item spacing
        mRecyclerView.addItemDecoration(new com.welnevo.android.view.ListDividerItemDecoration(getActivity()));

        // scroll to the current selection once the list has been laid out
        mRecyclerView.setHasFixedSize(true);
        // The selected row may be off screen, and scrolling needs the list laid out, so this waits
        // for the first global layout.
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // getSelectedPosition gives 0 when the selected id is absent, so the list then
                // stays at the top.
                int currentSelectedPosition = mAdapter.getSelectedPosition();
                mRecyclerView.scrollToPosition(currentSelectedPosition);
                // Removing the listener makes the scroll happen once; otherwise each later layout,
                // such as after filtering or re-sorting, would jump back to the selection.
                mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * generates and returns the list of TimeZoneDisplayEntries
     *
     * @return  a list of TimeZoneDisplayEntry objects
     */
    private List<TimeZoneDisplayEntry> getTimeZoneDisplayEntries() {
        // get the list of Time Zones
        List<String> timeZones = new ArrayList<String>(Arrays.asList(getActivity().getResources().getStringArray(R.array.time_zones)));

        // generate a list of TimeZoneDisplayEntries
        List<TimeZoneDisplayEntry> entries = new ArrayList<TimeZoneDisplayEntry>();
        // One entry per string of the time_zones array, in array order; that order is the
        // time-zone order of mTimeZoneDisplayEntries.
        for (String timeZoneString : timeZones) {
            entries.add(new TimeZoneDisplayEntry(timeZoneString));
        }

        return entries;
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
        return getString(R.string.user_details_restrictions_bedtime_time_zone_select_title);
    }

    @Override
    public void onClickTimeZone(TimeZoneDisplayEntry entry) {
        // The adapter is updated first so the new mark shows before the request returns.
        mAdapter.setSelected(entry.getTimeZoneId());
        mNetwork.setTimeZone(entry.getTimeZoneId());
        save();
    }

    /**
     * saves the Network with the API
     */
    private void save() {

        // get the token and the email
        String token = mPreferencesManager.getToken();
        // The token, the email and DataManager's home go with the edited network; the call times
        // out after 3 seconds, runs on the io scheduler and reports on the main thread, so a
        // timeout also ends in onSaveError.
        String email = mPreferencesManager.getEmail();

        // subscribe to the API call observable
        mWebManager.updateNetwork(token, email, mNetwork, mDataManager.getHome())
                .timeout(3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onSaveSuccess, this::onSaveError);
    }

    /**
     * Called on the main thread with the server's reply; the network and the home in DataManager
     * are both rebuilt from this one response.
     */
    final void onSaveSuccess(NetworkRequestResponse requestResponse) {

        // These updates run even if the fragment is already detached; only setting the result and
        // closing need an activity, hence the null check below.
        mDataManager.setNetwork(Network.from(requestResponse));
        mDataManager.setHome(Home.from(requestResponse));

        // signal that the request succeeded
        if (getActivity() != null) {
            // RESULT_OK tells the caller the zone changed, and onBackPressed then closes this
            // screen.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().onBackPressed();
        }
    }

    /**
     * Receives any failure of the request, including the 3 second timeout; no toast is shown when
     * the fragment has no activity.
     */
    final void onSaveError(Throwable throwable) {
        // signal that the request failed
        if (getActivity() != null) {

            String message = getString(R.string.user_details_restrictions_bedtime_time_zone_select_save_failed) + " ";

            // With no connection the toast gets the connection message, otherwise the request
            // failure message; in airplane mode, for example, it reads the save failure text, a
            // space, then the connection message.
            if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                message += getString(R.string.error_connection_failure_message);
            } else {
                message += getString(R.string.error_request_failure_message);
            }

            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happens on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // An empty query, such as after clearing the field, restores the full list in the current
        // sort order.
        if (!TextUtils.isEmpty(query)) {
            // apply filter

            // convert query to lower case for search string comparisons
            query = query.toLowerCase();

            // sub-set the list response for searched by string
            final List<TimeZoneDisplayEntry> filteredModelList = new ArrayList<>();

            // iterate through the list and find entries satisfying the Query String
            for (TimeZoneDisplayEntry entry : mTimeZoneDisplayEntries ) {
                // Matching is a case-insensitive substring test on the display name: "PAC" becomes
                // "pac" and matches any name containing it. Results come from
                // mTimeZoneDisplayEntries, so they keep time-zone order whatever the sort setting.
                String text = entry.getDisplayName().toLowerCase();

                // add the Time Zone Display Entry to the list if its display name contains the query
                if (text.contains(query)) {
                    filteredModelList.add(entry);
                }
            }

            // set the adapter data to reflect search query
            mAdapter.setData(filteredModelList);

        } else {
            // (do nothing, don't filter) otherwise

            if (mAlphabeticalSort) {
                // reset to alphabetically sorted list data
                mAdapter.setData(mAlphabeticallySortedTimeZoneDisplayEntries);
            } else {
                // reset to list data based on time zone
                mAdapter.setData(mTimeZoneDisplayEntries);
            }

        }
        return true;
    }
}
