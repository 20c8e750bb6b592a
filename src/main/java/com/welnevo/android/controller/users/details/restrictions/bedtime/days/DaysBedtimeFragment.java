/*
 * Shows the bedtime days editor for one user and sends the result to the server. On first creation
 * it loads the User from DataManager by the UUID in its arguments; on recreation mUser is left to
 * saved-state restore, which the companion state class handles for that field. The view model
 * receives the user at creation and again on each resume. onClickSave posts the user through
 * WebManager on the io scheduler; success stores the returned user locally and closes the screen,
 * while failure shows a connection or request dialog depending on network state.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime.days;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.dialogs.ConnectionFailureDialogFragment;
import com.welnevo.android.controller.dialogs.RequestFailureDialogFragment;
import com.welnevo.android.databinding.FragmentBedtimeDaysBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.user.UserRequestResponse;
import com.welnevo.android.util.WifiUtils;

import java.util.UUID;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DaysBedtimeFragment extends LumaToolbarFragment implements DaysBedtimeCallbacks {
    /**
     * Protected rather than private so the same-package state class can read and write it.
     */
    protected User mUser;

    @Inject
    protected DataManager mDataManager;
    @Inject
    protected WebManager mWebManager;
    @Inject
    protected PreferencesManager mPreferencesManager;

    private FragmentBedtimeDaysBinding mBinding;

    private DaysBedtimeViewModel mViewModel;

    public static DaysBedtimeFragment newInstance(final UUID uuid) {
        final Bundle args = new Bundle();
        args.putSerializable("ARG_USER_UUID", uuid);

        final DaysBedtimeFragment fragment = new DaysBedtimeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first because load reads mDataManager.
        component().inject(this);

        if (savedInstanceState == null) {
            load();
        }

        // Created after load so it starts with the loaded user; on recreation it gets whatever
        // mUser holds at this point.
        mViewModel = new DaysBedtimeViewModel(this, mUser);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The binding is inflated before the parent call because getRootView and getToolbarView
        // read mBinding.
        mBinding = (FragmentBedtimeDaysBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_bedtime_days, container, false);
        mBinding.setViewModel(mViewModel);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Pushing mUser on every resume makes the bindings re-read it when the screen returns to
        // the foreground.
        updateUI();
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
        return getString(R.string.bedtime_days_title);
    }

    private void updateUI() {
        mViewModel.update(mUser);
    }

    private void load() {
        UUID uuid = (UUID) getArguments().getSerializable("ARG_USER_UUID");
        mUser = User.from(mDataManager.getUser(uuid));
    }

    @Override
    public void onClickSave() {
        save();
    }

    private void save() {
        final String token = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();

        // The request runs on the io scheduler and both callbacks are delivered on the main
        // thread, so they may touch views and fragment managers.
        mWebManager.updateUser(token, email, mUser)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onUpdateSuccess, this::onUpdateError);
    }

    final void onUpdateSuccess(final UserRequestResponse response) {
        final User user = User.from(response);
        mDataManager.setUser(user);

        // The response can arrive after the fragment is detached, when getActivity is null; the
        // user is then still stored but no navigation happens.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    final void onUpdateError(final Throwable throwable) {
        if (getActivity() != null) {
            // No network connection selects the connection dialog; any other failure while
            // connected shows the generic request failure dialog.
            if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                ConnectionFailureDialogFragment.show(getChildFragmentManager());
            } else {
                RequestFailureDialogFragment.show(getChildFragmentManager());
            }
        }
    }

}
