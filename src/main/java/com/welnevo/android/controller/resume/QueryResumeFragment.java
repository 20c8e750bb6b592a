/*
 * Asks the user whether to resume a paused network. The layout binds to QueryResumeViewModel,
 * which calls back into this fragment for resume or cancel. Resume clears the paused flag locally
 * and sends the network and home to the server through WebManager. On success the fragment sends
 * an analytics event, shows a confirmation toast and backs out of the activity; on failure or
 * timeout the flag is set back to paused. Cancel only backs out.
 */
package com.welnevo.android.controller.resume;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentResumeQueryBinding;
import com.welnevo.android.util.ToastUtils;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.network.NetworkRequestResponse;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

public class QueryResumeFragment extends LumaFragment implements QueryResumeCallbacks {

    private FragmentResumeQueryBinding mBinding;
    private QueryResumeViewModel mViewModel;

    @Inject protected DataManager mDataManager;
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected WebManager mWebManager;

    public static QueryResumeFragment newInstance() {
        return new QueryResumeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any use of the managers. The view model keeps this fragment
        // as its callbacks, and onCreateView binds that same instance to the layout.
        component().inject(this);
        mViewModel = new QueryResumeViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentResumeQueryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_resume_query, container, false);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onClickResume() {
        // updateNetwork is given this same network object, so clearing the flag first makes the
        // request carry the unpaused state.
        mDataManager.getNetwork().setPaused(false);

        final String token = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();
        // The chain is bound until the fragment's STOP event. Results are handled only by
        // onUpdateSuccess and onUpdateError; if the fragment stops first, the flag is still set
        // back unless the server confirmed the update.
        final AtomicBoolean updated = new AtomicBoolean(false);
        // The request runs on an IO thread and results arrive on the main thread. If there is no
        // response within 5 seconds, the timeout sends a TimeoutException to onUpdateError.
        mWebManager.updateNetwork(token, email, mDataManager.getNetwork(), mDataManager.getHome())
                .timeout(5, TimeUnit.SECONDS)
                .doOnNext(response -> updated.set(true))
                .doOnUnsubscribe(() -> {
                    if (!updated.get()) {
                        mDataManager.getNetwork().setPaused(true);
                    }
                })
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.STOP))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onUpdateSuccess, this::onUpdateError);
    }

    final void onUpdateSuccess(NetworkRequestResponse response) {
        // The fragment may be detached by the time the response arrives; in that case no toast,
        // analytics event or navigation happens.
        if (getActivity() != null) {
            mAnalyticsManager.sendEventUnpause();

            ToastUtils.showConfirmationToast(
                    getActivity().getApplicationContext(),
                    R.drawable.image_confirmaton_checkmark,
                    R.string.resume_toast_message);

            // Return to the home screen
            getActivity().onBackPressed();
        }
    }

    /**
     * Reached for request failures and for the 5-second timeout.
     */
    final void onUpdateError(Throwable e) {
        // The update failed, so the network is still paused
        mDataManager.getNetwork().setPaused(true);
    }

    @Override
    public void onClickCancel() {
        // In QueryResumeActivity this finishes the screen and opens the home screen.
        getActivity().onBackPressed();
    }
}
