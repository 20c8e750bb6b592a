package com.welnevo.android.controller.pause;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentPauseQueryBinding;
import com.welnevo.android.util.ToastUtils;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.network.NetworkRequestResponse;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Asks the user to confirm pausing the network, then sends the paused state to the server.
 */
public class QueryPauseFragment extends LumaFragment implements QueryPauseCallbacks {

    // Dependencies
    @Inject
    protected DataManager mDataManager;

    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected WebManager mWebManager;

    private QueryPauseViewModel mViewModel;

    private FragmentPauseQueryBinding mBinding;

    // Constructor

    public static QueryPauseFragment newInstance() {
        return new QueryPauseFragment();
    }

    // Override Behavior

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any manager is used. The view model is created here once per
        // fragment and reused by every onCreateView.
        component().inject(this);

        mViewModel = new QueryPauseViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout and set the view model
        mBinding = (FragmentPauseQueryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_pause_query, container, false);
        mBinding.setViewModel(mViewModel);

        // Return the root view
        return mBinding.getRoot();
    }

    // Implemented interface

    @Override
    public void onClickPause() {

        // Pause network object
        mDataManager.getNetwork().setPaused(true);

        // Update the network with the server.
        final String authToken = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();
        // The local network is marked paused before this request, and onUpdateError clears the
        // flag again if the request fails. If the fragment stops first, the subscription ends and
        // neither handler runs, but the flag is still cleared unless the server confirmed the update.
        final AtomicBoolean updated = new AtomicBoolean(false);
        mWebManager.updateNetwork(authToken, email, mDataManager.getNetwork(), mDataManager.getHome())
                .timeout(5L, TimeUnit.SECONDS)
                .doOnNext(response -> updated.set(true))
                .doOnUnsubscribe(() -> {
                    if (!updated.get()) {
                        mDataManager.getNetwork().setPaused(false);
                    }
                })
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onUpdateSuccess, this::onUpdateError);

    }

    /**
     * When the fragment is no longer attached, the analytics event, toast and closing of the
     * screen are all skipped.
     */
    final void onUpdateSuccess(final NetworkRequestResponse response) {
        if (getActivity() != null) {
            // Send pause event to analytics
            mAnalyticsManager.sendEventPause();

            // Show confirmation toast
            ToastUtils.showConfirmationToast(getActivity().getApplicationContext(), R.drawable.image_confirmaton_checkmark, R.string.pause_toast_message);

            // Dismiss screen
            getActivity().onBackPressed();
        }
    }

    /**
     * Any failure of the update rolls back the paused flag set in onClickPause.
     */
    final void onUpdateError(Throwable error) {
        // Unpause network as update request has failed
        mDataManager.getNetwork().setPaused(false);
    }

    @Override
    public void onClickCancel() {
        // Cancel only closes the screen and leaves the network untouched.
        getActivity().onBackPressed();
    }

}
