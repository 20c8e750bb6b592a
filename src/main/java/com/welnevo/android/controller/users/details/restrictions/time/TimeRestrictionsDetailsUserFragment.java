/*
 * Edits the time limit of the user stored at a given index in the DataManager's user list.
 * onCreate builds mUser from that entry and hands its limit to the view model, which reports seek
 * bar changes back through setTimeLimit into mUser. On every pause, save writes mUser into the
 * list and sends it to the server. A reply replaces the entry with the server's version, while a
 * failure puts the previous entry back and shows a toast. The index comes from the fragment
 * arguments and is read again in load, save and onSaveSuccess.
 */
package com.welnevo.android.controller.users.details.restrictions.time;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentUserDetailsRestrictionsTimeBinding;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.user.UserRequestResponse;
import com.welnevo.android.util.ResourceUtils;
import com.welnevo.android.util.WifiUtils;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * TimeRestrictionsDetailsUserFragment lets a time limit be chosen for a user.
 */
public class TimeRestrictionsDetailsUserFragment extends LumaToolbarFragment implements TimeRestrictionsDetailsUserCallbacks {

    /**
     * Private interface
     */

    private static final String ARG__INDEX = "ARG_INDEX";

    /**
     * Views, binding
     */

    private FragmentUserDetailsRestrictionsTimeBinding mBinding;

    /**
     * ViewModel
     */

    private TimeRestrictionsDetailsUserViewModel mViewModel;

    /**
     * State
     */

    protected User mUser;

    /**
     * Dependencies
     */

    @Inject
    protected DataManager mDataManager;

    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected WebManager mWebManager;

    /**
     * Static interface
     */

    public static TimeRestrictionsDetailsUserFragment newInstance(int index) {

        // Pass arguments through a Bundle
        Bundle arguments = new Bundle();
        arguments.putInt(ARG__INDEX, index);

        // Create a new fragment
        TimeRestrictionsDetailsUserFragment fragment = new TimeRestrictionsDetailsUserFragment();
        fragment.setArguments(arguments);

        return fragment;

    }

    /**
     * Fragment interface
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies must be injected before load, which reads mDataManager.
        component().inject(this);

        // Data
        if (savedInstanceState == null) {
            load();
        }

        // ViewModel
        int timeLimitMinutes = mUser.getTimeLimitMinutes() == null ? 0 : mUser.getTimeLimitMinutes();
        mViewModel = new TimeRestrictionsDetailsUserViewModel(this, timeLimitMinutes);

        // Analytics
        mAnalyticsManager.sendEventUserTimer();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding
        mBinding = (FragmentUserDetailsRestrictionsTimeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_details_restrictions_time, container, false);
        mBinding.setViewModel(mViewModel);

        // UI
        setupUI();

        // mBinding is set before the base class builds the view, because getRootView and
        // getToolbarView read it.
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on each pause means an update request goes out every time the screen is left or
        // sent to the background, even when nothing changed.
        save();
    }

    /**
     * LumaToolbarFragment interface
     */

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
        return getString(R.string.user_details_restrictions_time_title);
    }

    /**
     * TimeRestrictionsDetailsUserCallbacks interface
     */

    @Override
    public void setTimeLimit(int timeLimitMinutes) {
        // Setting the remaining minutes to the new limit means a changed limit starts a full
        // allowance; for example, choosing 2 hours sets both fields to 120.
        mUser.setTimeLimitMinutes(timeLimitMinutes);
        mUser.setTimeLimitMinutesRemaining(timeLimitMinutes);
    }

    /**
     * Private interface
     */

    private void setupUI() {

        // The five spectrum colors run left to right across the seek bar's progress track.
        int[] colors = ResourceUtils.getColors(getActivity(),
                R.color.spectrum_1,
                R.color.spectrum_2,
                R.color.spectrum_3,
                R.color.spectrum_4,
                R.color.spectrum_5);

        GradientDrawable backgroundGradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        mBinding.progressSeekBar.setProgressDrawable(backgroundGradient);

    }

    private void load() {

        int index = getArguments().getInt(ARG__INDEX);

        // A negative index, which is what the activity sends when it got no index, or an empty
        // user list gives a fresh User instead of a stored one.
        if (index >= 0) {
            List<User> users = mDataManager.getUsers();
            if (!users.isEmpty()) {
                mUser = User.from(users.get(index));
            } else {
                mUser = new User();
            }
        } else {
            mUser = new User();
        }

    }

    private void save() {

        int index = getArguments().getInt(ARG__INDEX);

        if (index >= 0) {
            List<User> users = mDataManager.getUsers();
            // The size check keeps set inside the list. A negative index or a list that is too
            // short sends nothing to the server.
            if (users.size() > index) {
                // A refusal puts back the entry the edit replaced.
                User stored = users.set(index, mUser);
                // The application outlives this screen, so a refusal that comes after leaving is
                // still told.
                Application application = getActivity().getApplication();

                // The request runs on an io thread, and its result is delivered on the main
                // thread, where the list and the toast are touched.
                mWebManager.updateUser(mPreferencesManager.getToken(), mPreferencesManager.getEmail(), mUser)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::onSaveSuccess, throwable -> {
                            mDataManager.getUsers().set(index, stored);
                            onSaveError(application, throwable);
                        });
            }
        }

    }

    final void onSaveSuccess(UserRequestResponse userRequestResponse) {

        // The entry is replaced by what User.from makes of the server's reply, not by mUser, so
        // the list holds the user as the server returned it.
        User user = User.from(userRequestResponse);

        int index = getArguments().getInt(ARG__INDEX);
        mDataManager.getUsers().set(index, user);

    }

    final void onSaveError(Application application, Throwable throwable) {

        // The message joins the save failure text with a request failure text when a network is
        // connected, or with a connection failure text when it is not. Using the application
        // context lets this run after the fragment is gone.
        String message = application.getString(R.string.toast_save_failed) + " " + application.getString(
                WifiUtils.isNetworkConnected(application) ? R.string.error_request_failure_message
                        : R.string.error_connection_failure_message);
        Toast.makeText(application, message, Toast.LENGTH_LONG).show();

    }

}
