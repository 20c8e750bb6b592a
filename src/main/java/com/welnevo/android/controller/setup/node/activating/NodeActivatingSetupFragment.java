/*
 * Shows the waiting screen while a newly added node activates. It polls the server's luma list
 * until that list holds exactly one more entry than the node's index, then reports completion and
 * hands control back to the hosting setup activity. onResume posts two tasks on a shared handler:
 * a one-shot timeout that leads to the error screen, and a polling loop that re-posts setup every
 * five seconds until it succeeds. onPause removes both tasks, and the lifecycle binding drops any
 * poll still in flight. Failures are reported to the cloud event endpoint.
 */
package com.welnevo.android.controller.setup.node.activating;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.databinding.FragmentSetupNodeActivatingBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.home.HomeLocation;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.lumas.LumasRequestResponse;
import com.trello.rxlifecycle.android.FragmentEvent;

import timber.log.Timber;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NodeActivatingSetupFragment extends LumaFragment implements NodeActivatingSetupCallbacks {
    private static final String ARG_LUMA_INDEX = "ARG_LUMA_INDEX";
    /**
     * Extra wait allowed for each earlier node index: two minutes, or 120000 milliseconds.
     */
    private static final long TIMEOUT_STEP = TimeUnit.MINUTES.toMillis(2);
    /**
     * Handler running the setup timeout and the validation retries.
     */
    private final Handler mTimeoutHandler = new Handler();
    @Inject
    protected DataManager mDataManager;
    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected WebManager mWebManager;
    /**
     * Position of the node being activated; it serves as the list index into DataManager and also
     * sets the expected server luma count.
     */
    protected int mCurrentLumaIndex;
    /**
     * Milliseconds before the timeout runnable fires; set once in onCreate, restored across
     * recreation, and never reduced by time already spent.
     */
    protected long mTimeout;
    /**
     * Last HTTP status code seen, as text; empty until an HttpException arrives, and sent with
     * every cloud error event.
     */
    protected String mResponseCode;
    private FragmentSetupNodeActivatingBinding mBinding;
    private NodeActivatingSetupViewModel mViewModel;
    private Runnable mTimeoutRunnable;
    private Runnable mRetryRunnable;

    /**
     * Passes the index through the arguments bundle, which onCreate reads on a fresh start.
     */
    public static NodeActivatingSetupFragment newInstance(int lumaIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_LUMA_INDEX, lumaIndex);

        NodeActivatingSetupFragment fragment = new NodeActivatingSetupFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component().inject(this);

        // Only a fresh start reads the arguments; on recreation the three fields come from saved
        // state instead.
        if (savedInstanceState == null) {
            mCurrentLumaIndex = getArguments().getInt(ARG_LUMA_INDEX);
            // Base of two minutes plus two more per index: index 0 gives 120000 ms, and index 2
            // gives 120000 + 2 × 120000 = 360000 ms.
            mTimeout = TimeUnit.MINUTES.toMillis(2) + (mCurrentLumaIndex * TIMEOUT_STEP);
            mResponseCode = "";
        }
        // The view model only exposes whether this is a Bluetooth setup.
        mViewModel = new NodeActivatingSetupViewModel(this, mDataManager.isBluetoothSetup());
        mAnalyticsManager.sendEventLumaActivatingSetup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentSetupNodeActivatingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_node_activating, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.dotsProgress.start();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding.dotsProgress.stop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both runnables are rebuilt on each resume and posted to mTimeoutHandler, so onPause can
        // remove exactly these instances.
        mTimeoutRunnable = () -> {
            mAnalyticsManager.sendEventSetupActivatingTimeout();
            Timber.w("Timeout.");
            onSetupError(ErrorLumaSetupState.CLOUD, "Polling Timeout - Node setup (Api call: /lumas )");
        };
        // Each resume restarts the full mTimeout, so pausing and resuming gives the node a fresh
        // window.
        mTimeoutHandler.postDelayed(mTimeoutRunnable, mTimeout);

        // Polls once right away; later polls come from setupValidationRetry posting
        // mRetryRunnable.
        mRetryRunnable = () -> setup();
        setup();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removing both posts stops the timeout and the poll loop while paused; without this,
        // either could fire on a fragment that is no longer in front.
        mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
        mTimeoutHandler.removeCallbacks(mRetryRunnable);
    }

    final void setup() {
        setupValidate();
    }

    private void setupValidate() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();

        // Each request gets five seconds, and a slow reply goes down the error path into another
        // round. Binding until PAUSE drops results that arrive after onPause, so a stale reply
        // cannot schedule a retry.
        mWebManager.getLumas(token, email)
                   .timeout(5L, TimeUnit.SECONDS)
                   .compose(bindUntilEvent(FragmentEvent.PAUSE))
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeOn(Schedulers.io())
                   .subscribe(lumas -> onSetupValidateSuccess(lumas), error -> onSetupValidateError(error));
    }

    final void onSetupValidateSuccess(List<LumasRequestResponse> response) {
        List<Luma> lumas = Luma.from(response);
        // Activation counts only when the server lists exactly mCurrentLumaIndex + 1 lumas. For
        // index 1, two lumas succeed, while one or three lead to another poll five seconds later.
        if (lumas.size() == (mCurrentLumaIndex + 1)) {
            // Fires the completion request without waiting for it; the navigation below proceeds
            // whatever that call returns.
            setLumaIdComplete();
            mDataManager.setLuma(mCurrentLumaIndex, lumas.get(mCurrentLumaIndex));
            onSetupSuccess();
        } else {
            setupValidationRetry();
        }
    }

    final void onSetupValidateError(Throwable error) {
        // Every failure, including the five-second timeout, leads to another round; the only
        // difference is the recorded code.
        updateResponseCode(error);
        setupValidationRetry();
    }

    private void updateResponseCode(Throwable error) {
        // Non-HTTP errors leave the previous code in place, so the logged code may come from an
        // earlier failure.
        if (error instanceof HttpException) {
            mResponseCode = String.valueOf(((HttpException) error).code());
        }
    }

    private void setupValidationRetry() {
        // No activity means the fragment is detached, so no further round is scheduled.
        if (getActivity() == null) {
            return;
        }
        // Posted on the same handler as the timeout, so onPause cancels it together with the
        // timeout.
        mTimeoutHandler.postDelayed(mRetryRunnable, TimeUnit.SECONDS.toMillis(5));
    }

    private void setLumaIdComplete() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String lumaName = mDataManager.welneVo(mCurrentLumaIndex).getName();
        String lumaId = mDataManager.welneVo(mCurrentLumaIndex).getId().toString();
        HomeLocation homeLocation = mDataManager.welneVo(mCurrentLumaIndex).getLocation();

        Network network = mDataManager.getNetwork();
        String networkId = String.valueOf(network.getId());
        String networkName = network.getName();
        String networkPassword = network.getPassword();

        // Bound until DESTROY rather than PAUSE, so the request still completes if the screen is
        // left right after success. A failure is logged to the cloud with state OTHER.
        mWebManager.setLumaIdComplete(token, email, lumaId, homeLocation, lumaName, networkName, networkId, networkPassword)
                   .compose(bindUntilEvent(FragmentEvent.DESTROY))
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeOn(Schedulers.io())
                   .subscribe(response -> Timber.d("setLumaIdComplete:Luma ID sent to server."), error -> {
                       Timber.d("setLumaIdComplete:Luma ID not sent to server.");
                       updateResponseCode(error);
                       sendErrorLogToCloud(ErrorLumaSetupState.OTHER, "complete_setup call failed");
                   });
    }

    private void onSetupSuccess() {
        // Navigation casts the hosting activity to SetupNavigationListener, so the host must
        // implement it or the cast throws.
        if (getActivity() == null) {
            return;
        }
        ((SetupNavigationListener) getActivity()).finishNodeActivatingSetupFragment();
    }

    private void onSetupError(ErrorLumaSetupState setupState, String message) {
        // The error is logged before the activity check, so it still reaches the cloud when the
        // fragment is detached.
        sendErrorLogToCloud(setupState, message);

        if (getActivity() == null) {
            return;
        }
        ((SetupNavigationListener) getActivity()).showErrorLumaSetupFragment(setupState);
    }

    private void sendErrorLogToCloud(ErrorLumaSetupState setupState, String message) {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String lumaId = mDataManager.welneVo(mCurrentLumaIndex)
                                    .getId()
                                    .toString();
        // Not bound to the lifecycle, so the report is sent even if the fragment is gone; its
        // outcome is only written to the log.
        mWebManager.sendEventToCloud(token, email, "error", "set_up", setupState.name(), message, lumaId, email, mResponseCode, "WiFi", "node")
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeOn(Schedulers.io())
                   .subscribe(response -> Timber.d("sendEventToCloud was SUCCESS!"), error -> Timber.d("sendEventToCloud was FAILED!"));
    }
}
