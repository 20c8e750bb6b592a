/*
 * Shows one user from the data manager's list, picked by the index argument, with a tabbed pager
 * of detail pages and a pause or resume button. mUser and mLoading are owned here and pushed into
 * DetailsUserViewModel by updateUI, and the view model calls back into onClickControl and
 * onPageSelected. A toggle changes mUser at once, is sent through WebManager.updateUser, and then
 * either replaces the stored user or is undone by reloading it.
 */
package com.welnevo.android.controller.users.details;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.dialogs.ConnectionFailureDialogFragment;
import com.welnevo.android.controller.dialogs.RequestFailureDialogFragment;
import com.welnevo.android.controller.users.edit.EditUserActivity;
import com.welnevo.android.databinding.FragmentUserDetailsBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.user.UserRequestResponse;
import com.welnevo.android.util.WifiUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows details about a user, including:
 *  - their name
 *  - their photo
 *  - when they were last updated
 *  - whether they are currently paused
 */
public class DetailsUserFragment extends LumaToolbarFragment implements DetailsUserCallbacks {

    /**
     * Key shared by the fragment arguments and the activity intent extra, holding the user's index
     * in the data manager list; a negative value means no user.
     */
    static final String ARG_INDEX = "ARG_INDEX";

    protected User mUser;
    protected boolean mLoading;

    @Inject
    protected DataManager mDataManager;
    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected WebManager mWebManager;

    private FragmentUserDetailsBinding mBinding;
    private DetailsUserViewModel mViewModel;
    private DetailsUserAdapter mAdapter;

    public static DetailsUserFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, index);

        DetailsUserFragment fragment = new DetailsUserFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedState) {
        super.onCreate(savedState);
        // Injection must come before load, which reads mDataManager.
        component().inject(this);

        // On recreation load is skipped here, and onResume reloads the user from the data manager
        // anyway before refreshing the view model.
        if (savedState == null) {
            load();
        }
        mViewModel = new DetailsUserViewModel(this, mUser, mLoading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_details, container, false);
        mBinding.setViewModel(mViewModel);

        // setupUI needs mBinding, and getRootView and getToolbarView read it too, so the binding
        // is inflated before the base call.
        setupUI();

        return super.onCreateView(inflater, container, savedState);
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
        updateUI();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_user_details, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case R.id.menu_user_details_edit:
                showEditScreen();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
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
        return false;
    }

    @Override
    public void onClickControl() {
        // The new paused value is the inverse of the current one: an active user becomes paused
        // and sends the pause event, while a paused one is resumed and sends the unpause event.
        boolean paused = !mUser.isPaused();
        String userName = mUser.getName();

        if (paused) {
            mAnalyticsManager.sendEventPauseUser(userName);
        } else {
            mAnalyticsManager.sendEventUnpauseUser(userName);
        }

        mUser.setPaused(paused);

        // The change is shown before the request completes; with mLoading true the view model
        // hides the button and shows the progress bar until a callback clears it.
        mLoading = true;
        updateUI();

        update();
    }

    @Override
    public void onPageSelected(int position) {
    }

    private void setupUI() {
        int index = getArguments().getInt(ARG_INDEX);

        mAdapter = new DetailsUserAdapter(getChildFragmentManager(), getActivity(), index);

        mBinding.viewPager.setAdapter(mAdapter);
        // The adapter gives no page titles, so each tab is labelled after this call from its
        // state's title resource, positions 0 to 2.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        for (int x=0; x<DetailsUserState.values().length; x++){
            DetailsUserState state = DetailsUserState.fromPosition(x);
            mBinding.tabLayout.getTabAt(x).setText(state.getTitleResId());
        }

        // The pager listener does not report the page shown initially, so the first page is
        // announced here by hand.
        onPageSelected(0);
    }

    private void updateUI() {
        mViewModel.update(mUser, mLoading);
    }

    /**
     * Load the selected user from the dataManager.
     */
    private void load() {
        int index = getArguments().getInt(ARG_INDEX);

        // Any index outside the list, such as -1 from a missing extra or 3 with three users,
        // yields a blank new User instead of failing.
        if (index >= 0) {
            List<User> users = mDataManager.getUsers();

            if (!users.isEmpty() && index < users.size()) {
                mUser = User.from(users.get(index));
            }
            else {
                mUser = new User();
            }
        }
        else {
            mUser = new User();
        }
    }

    private void showEditScreen() {
        int index = getArguments().getInt(ARG_INDEX);

        Intent intent = EditUserActivity.newIntent(getActivity(), index);

        // The profile image is shared with the edit screen under the transition_user name so it
        // animates between the two screens.
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(getActivity(), mBinding.profileImage, getString(R.string.transition_user));

        startActivity(intent, options.toBundle());

        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);

    }

    private void update() {
        String authToken = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();

        // The response is held back one second and the wait is capped at five, so the server must
        // answer within about four seconds; binding until DESTROY drops the subscription so no
        // callback reaches a destroyed fragment, and the request runs on the io scheduler while
        // results arrive on the main thread.
        mWebManager.updateUser(authToken, email, mUser)
                .delay(1L, TimeUnit.SECONDS)
                .timeout(5, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        response -> onUpdateSuccess(response),
                        error -> onUpdateError(error)
                );
    }

    final void onUpdateSuccess(UserRequestResponse response) {
        mLoading = false;

        int index = getArguments().getInt(ARG_INDEX);
        mUser = User.from(response);

        // Replace the stored user with the updated one.
        mDataManager.getUsers().set(index, mUser);

        updateUI();
    }

    final void onUpdateError(Throwable error) {
        mLoading = false;

        // Reset the user state to the stored one.
        load();

        updateUI();

        // The callback may arrive after the fragment is detached, when there is no activity to
        // show a dialog from; the dialog shown then depends on whether any network is connected.
        if (getActivity() != null) {
            if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                ConnectionFailureDialogFragment.show(getChildFragmentManager());
            }
            else {
                RequestFailureDialogFragment.show(getChildFragmentManager());
            }
        }
    }
}
