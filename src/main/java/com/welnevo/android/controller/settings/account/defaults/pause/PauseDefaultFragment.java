/*
 * Lets the user choose which of the account's users is the network's default for pausing, and
 * sends that choice to the server. onCreate injects dependencies and, only on a fresh start,
 * copies the cached network from DataManager into mNetwork; after recreation mNetwork comes from
 * saved state instead. onResume and pull-to-refresh both run load, which fetches the users and
 * shows them with the current default preselected. Each tap toggles the selection, writes it into
 * mNetwork and calls save right away, which updates the network remotely and, on success, caches
 * the response and closes the screen.
 */
package com.welnevo.android.controller.settings.account.defaults.pause;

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
import com.welnevo.android.databinding.FragmentSettingsDefaultsPauseBinding;
import com.welnevo.android.util.WifiUtils;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.network.NetworkRequestResponse;
import com.welnevo.android.model.web.user.UserRequestResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PauseDefaultFragment extends LumaToolbarFragment implements PauseDefaultCallbacks, PauseDefaultListItemCallbacks {

    public static PauseDefaultFragment newInstance() {
        return new PauseDefaultFragment();
    }

    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected DataManager mDataManager;
    @Inject protected WebManager mWebManager;

    protected Network mNetwork;

    private FragmentSettingsDefaultsPauseBinding mBinding;
    private PauseDefaultViewModel mViewModel;

    private PauseDefaultListItemAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    // Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the DataManager and PreferencesManager fields are
        // used right after and in later lifecycle calls.
        component().inject(this);

        // With saved state present, mNetwork is restored there, so copying again would discard the
        // restored choice.
        if (savedInstanceState == null) {
            mNetwork = Network.from(mDataManager.getNetwork());
        }

        mViewModel = new PauseDefaultViewModel(this, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding must exist before setupUI and before the toolbar hooks, which read it through
        // getRootView and getToolbarView.
        mBinding = (FragmentSettingsDefaultsPauseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings_defaults_pause, container, false);
        mBinding.setViewModel(mViewModel);
        setupUI();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The users are fetched again on every resume, not only the first time the screen is
        // shown.
        load();
    }

    // ToolBar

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
        return getString(R.string.settings_defaults_pause_title);
    }

    private void setupUI() {
        // mNetwork must already be set here, because its default person id is what the adapter
        // marks as selected.
        mAdapter = new PauseDefaultListItemAdapter(this, mNetwork.getDefaultPersonId());
        mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView = mBinding.listView;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_dark, R.color.orange, R.color.orange_light);
    }

    /* package */ void load() {
        final String token = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();
        final String accountId = mPreferencesManager.getAccountId();

        // The request runs on the io scheduler and results arrive on the main thread. After 3
        // seconds without a result, a TimeoutException goes to onLoadError. Binding until
        // DESTROY_VIEW drops results once the view is gone, so the callbacks never touch a
        // destroyed binding.
        mWebManager.getUsers(token, email, accountId)
                .timeout(3, TimeUnit.SECONDS)
                .compose(this.<List<UserRequestResponse>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<List<UserRequestResponse>>() {
                    @Override
                    public void call(List<UserRequestResponse> result) {
                        onLoadSuccess(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onLoadError(throwable);
                    }
                });
    }

    /* package */ void onLoadSuccess(List<UserRequestResponse> result) {
        // The converted users are cached in DataManager before they are shown, so other screens
        // see the same list.
        List<User> users = User.from(result);
        mDataManager.setUsers(users);
        mAdapter.setUsers(users);
        mViewModel.setEmpty(users.isEmpty());
        // The spinner is cleared even when load was started by onResume rather than by a swipe.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /* package */ void onLoadError(Throwable t) {
        // On failure the list is cleared instead of keeping stale rows.
        List<User> users = new ArrayList<User>();
        mAdapter.setUsers(users);
        mViewModel.setEmpty(users.isEmpty());
        mSwipeRefreshLayout.setRefreshing(false);
        // A message tells the user that loading failed, so the empty list is not taken as no users.
        if (getActivity() != null) {
            // A connected device gets the request-failure text and a disconnected one gets the
            // connection-failure text.
            String errorMessage = WifiUtils.isNetworkConnected(getActivity().getApplication())
                    ? getString(R.string.error_request_failure_message)
                    : getString(R.string.error_connection_failure_message);
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(final User user) {
        // Tapping toggles the selection: with user A selected, tapping A clears the default to
        // null, while tapping B moves it to B's id.
        if (mAdapter.getSelected() != null && mAdapter.getSelected().equals(user.getId())) {
            // the selected item was selected. remove selection.
            mAdapter.setSelected(null);
            mNetwork.setDefaultPersonId(null);
        }
        else {
            // the item was just selected. select just that one.
            mAdapter.setSelected(user.getId());
            mNetwork.setDefaultPersonId(user.getId());
        }
        // Every tap saves at once; there is no separate confirm step.
        save();
    }

    private void save() {
        final String token = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();

        // The edited mNetwork is sent with the cached Home, under the same 3-second timeout and
        // threading as load.
        mWebManager.updateNetwork(token, email, mNetwork, mDataManager.getHome())
                .timeout(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<NetworkRequestResponse>() {
                    @Override
                    public void call(NetworkRequestResponse result) {
                        onSaveSuccess(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onSaveError(throwable);
                    }
                });
    }

    /* package */ void onSaveSuccess(NetworkRequestResponse result) {
        // The one response yields both the Network and the Home cached in DataManager.
        // onBackPressed then closes the screen, so a successful tap ends it.
        mDataManager.setNetwork(Network.from(result));
        mDataManager.setHome(Home.from(result));
        if (getActivity() != null) getActivity().onBackPressed();
    }

    /* package */ void onSaveError(Throwable t) {
        if (getActivity() != null) {
            // The message joins the save-failed text, a space and the reason. mNetwork and the
            // adapter keep the tapped selection; only the toast reports the failure.
            String errorMessage = getString(R.string.settings_defaults_pause_save_failed) + " ";
            if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                errorMessage += getString(R.string.error_connection_failure_message);
            }
            else {
                errorMessage += getString(R.string.error_request_failure_message);
            }
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }

}
