/*
 * Lets the user delete one Luma, identified by a UUID in the fragment arguments, through the web
 * service. onCreate injects the managers and then loads the Luma from DataManager on a fresh
 * start. The view model passes a delete tap to onClickDelete. That method checks connectivity,
 * sends analytics and starts the web request on an io thread, with results handled on the main
 * thread. On success, or on an HTTP error, the Luma is removed from DataManager and the user is
 * sent to the welcome screen (hub) or the home screen (other types). Any other error shows a
 * failure dialog.
 */
package com.welnevo.android.controller.luma.delete;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.dialogs.ConnectionFailureDialogFragment;
import com.welnevo.android.controller.dialogs.GenericDialogFragment;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.welcome.WelcomeActivity;
import com.welnevo.android.databinding.FragmentLumaDeleteBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.domain.luma.LumaType;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.util.WifiUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Provides an interface to allow users to delete the specified Luma.
 *
 * On user action: delete the Luma via the web service, and remove it from DataManager.
 * On success: if Luma is a hub, return to WelcomeActivity; otherwise
 * return to HomeActivity.
 */
public class LumaDeleteFragment extends LumaToolbarFragment
        implements LumaDeleteCallbacks {

    /**
     * Set by load on a fresh start, and saved and restored by the companion Icepick class; it is
     * protected so that class can reach it.
     */
    protected Luma mLuma;

    @Inject protected DataManager mDataManager;
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected WebManager mWebManager;

    private LumaDeleteViewModel mViewModel;
    private FragmentLumaDeleteBinding mBinding;

    //************************************************************
    // Initialization
    //************************************************************

    public static LumaDeleteFragment newInstance(UUID lumaUuid) {

        Bundle args = new Bundle();
        args.putSerializable("ARG_LUMA_UUID", lumaUuid);

        LumaDeleteFragment fragment = new LumaDeleteFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before load, because load reads mDataManager.
        component().inject(this);

        // When state is being restored, load is skipped and mLuma is left to the saved-state
        // restore.
        if (savedInstanceState == null) {
            load();
        }

        // Built here, before onCreateView, which binds it to the layout.
        mViewModel = new LumaDeleteViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_luma_delete,
                container, false);
        // mBinding is assigned before super.onCreateView, because getRootView and getToolbarView
        // dereference it.
        mBinding.setViewModel(mViewModel);

        return super.onCreateView(
                inflater,
                container,
                savedInstanceState);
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

    //************************************************************
    // Loading and Saving State
    //************************************************************

    private void load() {
        // The key matches the one written in newInstance.
        UUID lumaUuid = (UUID)getArguments().getSerializable("ARG_LUMA_UUID");
        // The result may be null; onClickDelete checks for that before using it.
        mLuma = mDataManager.welneVo(lumaUuid);
    }

    //************************************************************
    // All network
    //************************************************************

    @Override
    public void onClickDelete() {

        // The connectivity check runs first, so with no network the user sees a dialog and nothing
        // else happens, not even analytics.
        if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
            ConnectionFailureDialogFragment.show(getChildFragmentManager());
            return;
        }

        // A missing Luma or id ends the action silently, with no dialog.
        if (mLuma == null || mLuma.getId() == null) {
            return;
        }

        // Sent before the request, so the event is logged even when the delete later fails.
        sendAnalytics();

        String deviceToken = mPreferencesManager.getToken();
        String hubEmail = mPreferencesManager.getEmail();
        String lumaId = String.valueOf(mLuma.getId());

        // A reply slower than 3 seconds ends in a TimeoutException, which onDeleteError treats as
        // a network failure. bindUntilEvent(STOP) drops the subscription at onStop, so neither
        // callback runs after that. The work runs on an io thread, and the callbacks run on the
        // main thread.
        mWebManager
                .deleteLuma(deviceToken, hubEmail, lumaId)
                .timeout(3L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onDeleteSuccess, this::onDeleteError);
    }

    /**
     * The response carries no body, so v is ignored.
     */
    final void onDeleteSuccess(Void v) {
        showNextScreen();
    }

    /**
     * Example: a 404 from the server arrives as an HttpException, so the Luma is still removed and
     * the user navigates on. A timeout or a socket error shows the failure dialog, and mLuma stays
     * in DataManager.
     */
    final void onDeleteError(Throwable error) {

        // Server errors are told apart from network errors
        // by whether the error is an HttpException.

        if (error instanceof HttpException) {
            // Server error: remove the Luma locally anyway.
            showNextScreen();
        } else {
            // Network error: tell the user the delete failed.
            if (getActivity() != null) {
                String title = getString(R.string.luma_delete_failure_dialog_title);
                String message = getString(R.string.luma_delete_failure_dialog_message);

                GenericDialogFragment.show(getChildFragmentManager(), title, message);
            }
        }
    }

    private void showNextScreen() {

        // The Luma is removed from local data before navigation, so the next screen no longer sees
        // it.
        mDataManager.removeLuma(mLuma);

        if (mLuma != null) {
            // If user has disconnected a hub,
            // return user to the WelcomeActivity.
            if (mLuma.welneVoType().equals(LumaType.HUB)) {
                showWelcomeScreen();
            } else {
                // If user has disconnected a spoke,
                // the user should be taken to the home screen.
                showHomeScreen();
            }
        }
    }

    private void showWelcomeScreen() {
        if (getActivity() != null) {
            Intent intent = WelcomeActivity.newIntent(getActivity());
            // With CLEAR_TASK combined with NEW_TASK, the current task is cleared before
            // WelcomeActivity starts, so Back cannot return to screens for the deleted device.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void showHomeScreen() {
        if (getActivity() != null ) {
            Intent intent = HomeActivity.newIntent(getActivity());
            // The task is cleared here as well, leaving HomeActivity as the only screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void sendAnalytics() {

        String lumaId = String.valueOf(mLuma.getId());
        String lumaType = String.valueOf(mLuma.welneVoType());
        // A hub is reported at position 0. For other types it is the list size minus one, measured
        // before removal; with 3 Lumas loaded this gives 2.
        int lumaPosition = mLuma.welneVoType().equals(LumaType.HUB) ? 0 : mDataManager.getLumas().size()-1;

        mAnalyticsManager.sendEventLumaDelete(lumaId, lumaType, lumaPosition);
    }
}
