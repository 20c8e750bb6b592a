/*
 * Shows the account's users in a swipe-to-refresh list and lets the user open a user's details or
 * add a new user. Dependencies are injected in onCreate, and onCreateView inflates the data-bound
 * layout and wires the adapter. Each onResume or pull-to-refresh runs load, which fetches users
 * from the web layer on an IO thread and hands the result to onLoadSuccess or onLoadError on the
 * main thread. Both handlers refill the adapter, toggle the empty state on UsersViewModel and stop
 * the refresh spinner. Row clicks arrive through UsersListItemCallbacks and the add button through
 * UsersCallbacks.
 */
package com.welnevo.android.controller.users;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.users.details.DetailsUserActivity;
import com.welnevo.android.controller.users.edit.EditUserActivity;
import com.welnevo.android.controller.users.welcome.UsersWelcomeDialogFragment;
import com.welnevo.android.databinding.FragmentUsersBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.policies.PolicyRequestResponse;
import com.welnevo.android.model.web.user.UserRequestResponse;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UsersFragment extends LumaToolbarFragment implements UsersCallbacks, UsersListItemCallbacks {

    public static UsersFragment newInstance() {
        return new UsersFragment();
    }

    @Inject
    protected DataManager mDataManager;
    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected WebManager mWebManager;
    private FragmentUsersBinding mBinding;
    private UsersViewModel mViewModel;
    private UsersListItemAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: mAnalyticsManager is used on the next lines, and mDataManager
        // is read later by setupUI.
        component().inject(this);
        mViewModel = new UsersViewModel(this, false);
        mAnalyticsManager.sendEventUsersList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // getRootView and getToolbarView read mBinding, so they only return usable views once this
        // inflation has run.
        mBinding = (FragmentUsersBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_users, container, false);
        mBinding.setViewModel(mViewModel);
        setupUI();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after returning from the details or
        // edit screens.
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
        return getString(R.string.users_title);
    }

    @Override
    public void onClick(View view, int index) {
        // index is the row's position in the adapter's name-sorted list, as bound by
        // UsersListItemAdapter.
        final Intent intent = DetailsUserActivity.newIntent(getActivity(), index);
        // Shares the row's profile image with the next screen as a scene transition under the
        // transition_user name.
        ActivityOptionsCompat options = ActivityOptionsCompat
            .makeSceneTransitionAnimation(
                getActivity(), view.findViewById(R.id.userProfileImage), getString(R.string.transition_user));
        startActivity(intent, options.toBundle());
        // Called right after startActivity so the slide animation replaces the default one for
        // this launch.
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickFloatingActionButton() {
        Intent intent = EditUserActivity.newIntent(getActivity());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    private void setupUI() {
        // The policies are read once, when the view is built; later loads do not refresh them in
        // the adapter.
        List<PolicyRequestResponse> policies = mDataManager.getPolicies();
        mAdapter = new UsersListItemAdapter(this, policies);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        // Pulling down reruns the same load used by onResume.
        mSwipeRefreshLayout.setOnRefreshListener(this::load);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_dark, R.color.orange, R.color.orange_light);
    }

    /**
     * Reads the stored token, email and account id and passes them unchanged to getUsers.
     */
    final void load() {
        final String token = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();
        final String accountId = mPreferencesManager.getAccountId();
        // The 5-second timeout turns a slow reply into an error for onLoadError. The subscription
        // is dropped on pause, so no callback touches views while paused. Work runs on an IO
        // thread and results arrive on the main thread.
        mWebManager.getUsers(token, email, accountId)
            .timeout(5L, TimeUnit.SECONDS)
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(o -> onLoadSuccess((List) o), o -> onLoadError((Throwable) o));
    }

    /**
     * Hands the same list object to both the data manager and the adapter, and the adapter sorts
     * it in place.
     */
    final void onLoadSuccess(List<UserRequestResponse> responses) {
        final List<User> users = User.from(responses);
        mDataManager.setUsers(users);
        mAdapter.setUsers(users);
        mViewModel.setEmpty(users.isEmpty());
        mSwipeRefreshLayout.setRefreshing(false);
        // The welcome dialog appears only after a successful load that returned no users, and only
        // while the preference flag is set.
        if (mPreferencesManager.isUserWelcomeDialogToBeShown()
            && users.isEmpty()) {
            showUsersWelcomeDialog();
        }
    }

    /**
     * The error itself is discarded, and the data manager keeps its previous users. The screen
     * shows the empty state, and no welcome dialog is offered.
     */
    final void onLoadError(Throwable e) {
        final List<User> users = new ArrayList<>();
        mAdapter.setUsers(users);
        mViewModel.setEmpty(users.isEmpty());
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void showUsersWelcomeDialog() {
        UsersWelcomeDialogFragment.newInstance()
            .show(getActivity().getSupportFragmentManager(), UsersWelcomeDialogFragment.class.getName());
        // Clearing the flag right after showing keeps the dialog from appearing on later empty
        // loads.
        mPreferencesManager.setShowUserWelcomeDialog(false);
    }
}
