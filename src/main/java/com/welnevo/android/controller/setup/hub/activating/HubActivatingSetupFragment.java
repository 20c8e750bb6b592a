/*
 * Waits for a hub to appear on the user's account and then finishes hub activation. On each resume
 * it starts a timeout and polls the lumas endpoint. It keeps polling until the first luma returned
 * is a hub. It then pushes the device's time zone to the network, reports setup as complete, and
 * asks the activity to leave this screen. If the timeout fires first, it sends an error log to the
 * cloud and shows the error screen. mTimeout and mResponseCode survive recreation through the
 * Icepick injector. mResponseCode holds the last HTTP failure code and is sent with each error
 * log.
 */
package com.welnevo.android.controller.setup.hub.activating;

import rx.android.schedulers.AndroidSchedulers;
import com.trello.rxlifecycle.android.FragmentEvent;
import timber.log.Timber;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentSetupHubActivatingBinding;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.home.HomeLocation;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.domain.luma.LumaType;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.lumas.LumasRequestResponse;
import com.welnevo.android.model.web.network.NetworkRequestResponse;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.schedulers.Schedulers;

public class HubActivatingSetupFragment extends LumaFragment implements HubActivatingSetupCallbacks {
    /**
     * The wait is 5000 ms between a failed or hub-less poll and the next attempt.
     */
    private static final long RETRY_TIMEOUT = TimeUnit.SECONDS.toMillis(5);

    /**
     * Milliseconds until the timeout runnable fires. It is 120000 on first creation. It is never
     * reduced, so every resume waits the full amount again.
     */
    protected long mTimeout;

    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected DataManager mDataManager;
    @Inject
    protected WebManager mWebManager;

    private FragmentSetupHubActivatingBinding mBinding;
    private HubActivatingSetupViewModel mViewModel;
    /**
     * Both runnables are kept in fields so onPause can remove exactly the instances that were
     * posted.
     */
    private Runnable mTimeoutRunnable;
    private Runnable mRetryRunnable;
    /**
     * Bound to the Looper of the thread that constructs the fragment. Both the timeout and the
     * retries run on it.
     */
    private final Handler mTimeoutHandler = new Handler();
    /**
     * The last HTTP status code as text, starting as "", included in every cloud error log.
     */
    protected String mResponseCode;

    /**
     * @return a new instance of {@link HubActivatingSetupFragment}
     */
    public static HubActivatingSetupFragment newInstance() {
        return new HubActivatingSetupFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before mDataManager and mAnalyticsManager are used below.
        component().inject(this);

        // Defaults apply only on a fresh start. When there is saved state these fields are left
        // untouched, so restored values survive.
        if (savedInstanceState == null) {
            mTimeout = TimeUnit.MINUTES.toMillis(2);
            mResponseCode = "";
        }

        // The view model gets this fragment as its callbacks, plus the Bluetooth flag as it is at
        // creation.
        mViewModel = new HubActivatingSetupViewModel(this, mDataManager.isBluetoothSetup());

        mAnalyticsManager.sendEventLumaActivatingSetup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_hub_activating, container, false);
        mBinding.setViewModel(mViewModel);

        // The animation is stopped again in onDestroyView.
        mBinding.dotsProgressBar.start();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding.dotsProgressBar.stop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // When it fires, the failure is logged and the error screen is shown. Polling stops only
        // through pause or detach.
        mTimeoutRunnable = () -> {
            mAnalyticsManager.sendEventSetupActivatingTimeout();
            Timber.w("Timeout.");

            onSetupError(ErrorLumaSetupState.CLOUD, "Timeout during Hub polling (Api call: /lumas)");
        };
        // For example, a fresh fragment resumed and never paused hits the timeout after 120 s.
        mTimeoutHandler.postDelayed(mTimeoutRunnable, mTimeout);

        // Each retry reruns the whole validation from the start.
        mRetryRunnable = this::setup;

        // The first poll starts at once, though its result is held back 1 s by the delay in
        // setupValidate.
        setup();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the timeout and any pending retry. In-flight requests are already dropped by
        // bindUntilEvent(PAUSE), and the next resume starts over.
        mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
        mTimeoutHandler.removeCallbacks(mRetryRunnable);
    }

    final void setup() {
        setupValidate();
    }

    /**
     * Requests the lumas of the account. If successful, callback continues to
     * {@link #onSetupValidateSuccess(List)}. Otherwise it will retry.
     */
    private void setupValidate() {
        final String uuId = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();

        // The timeout sits after the delay, so the 1 s delay counts toward the 5 s limit. A
        // timeout reaches onSetupValidateError and is retried like any other error.
        mWebManager.getLumas(uuId, email)
                .delay(1, TimeUnit.SECONDS)
                .timeout(5, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        this::onSetupValidateSuccess,
                        this::onSetupValidateError
                );
    }

    final void onSetupValidateSuccess(List<LumasRequestResponse> responses) {
        final List<Luma> lumas = Luma.from(responses);

        // An empty list, or a first element that is not a hub, leads to another poll in 5 s.
        if (lumas.size() > 0 && lumas.get(0).welneVoType().equals(LumaType.HUB)) { // Only the first luma is checked
            updateTimeZone();
        } else {
            setupValidationRetry(); // Retry until we find a hub
        }
    }

    /**
     * Non-HTTP errors, such as a timeout, leave mResponseCode unchanged.
     */
    final void onSetupValidateError(Throwable e) {
        updateResponseCode(e); // update failure's response code in order to send it with the error log
        setupValidationRetry(); // Retry until we succeed
    }

    private void setupValidationRetry() {
        // Once detached, no retry is posted, so polling ends there.
        if (getActivity() != null) {
            mTimeoutHandler.postDelayed(mRetryRunnable, RETRY_TIMEOUT);
        }
    }

    private void updateTimeZone() {
        final String tzId = TimeZone.getDefault().getID();

        // A new Network is built from the stored one, and only the copy gets the time zone. The
        // stored network is replaced only on success.
        final Network network = Network.from(mDataManager.getNetwork());
        network.setTimeZone(tzId);

        final String uuId = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();
        // Limited to 5 s. Either result leads to onSetupSuccess, so this step never blocks
        // completion.
        mWebManager.updateNetwork(uuId, email, network, mDataManager.getHome())
                .timeout(5, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        this::onUpdateTimeZoneSuccess,
                        this::onUpdateTimeZoneError
                );
    }

    final void onUpdateTimeZoneSuccess(NetworkRequestResponse response) {
        // Stores the network as the server returned it.
        mDataManager.setNetwork(Network.from(response));

        onSetupSuccess();
    }

    final void onUpdateTimeZoneError(Throwable throwable) {
        // Setup continues even if the time zone update fails
        onSetupSuccess();
    }

    /**
     * Reports the completed hub setup to the server. A failure is sent to the cloud error log.
     */
    private void setLumaIdComplete() {
        final String token = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();
        final String lumaName = mDataManager.getHub().getName();
        final String lumaId = mDataManager.getHub().getId().toString();
        final Network network = mDataManager.getNetwork();
        final String networkId = String.valueOf(network.getId());
        final String networkName = network.getName();
        final String networkPassword = network.getPassword();
        final HomeLocation lumaLocation = mDataManager.getHub().getLocation();

        // Bound to DESTROY rather than PAUSE, so the report is not cancelled when the fragment
        // pauses after navigating away.
        mWebManager.setLumaIdComplete(token, email, lumaId, lumaLocation, lumaName, networkName, networkId, networkPassword)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        __ -> Timber.d("setLumaIdComplete:Luma ID sent to server."),
                        e -> {
                            Timber.d("setLumaIdComplete:Luma ID not sent to server.");
                            updateResponseCode(e); // update failure's response code in order to send it with the error log
                            // Logged as OTHER, carrying whatever code updateResponseCode just
                            // stored.
                            sendErrorLogToCloud(
                                    ErrorLumaSetupState.OTHER,
                                    "complete_setup call failed"
                            );
                        }
                );
    }

    /**
     * Updates the response code. If the throwable is a {@link HttpException}, stores its response
     * code. Otherwise the response code stays unchanged.
     *
     * @param throwable used to get the response code
     */
    private void updateResponseCode(Throwable throwable) {
        if (throwable instanceof HttpException) {
            // For example, a 404 failure stores "404".
            mResponseCode = String.valueOf(((HttpException) throwable).code());
        }
    }

    /**
     * Called when a hub has been discovered. Reports the completed setup and calls
     * {@link SetupNavigationListener#finishHubActivatingSetupFragment()}.
     */
    private void onSetupSuccess() {
        // Fire-and-forget: navigation goes ahead without waiting for this call.
        setLumaIdComplete();

        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishHubActivatingSetupFragment();
        }
    }

    /**
     * Sends an error log to the cloud and shows an error. Calls
     * {@link SetupNavigationListener#showErrorLumaSetupFragment(ErrorLumaSetupState)}.
     */
    private void onSetupError(ErrorLumaSetupState requestLumaSetupState, String message) {
        // The log is sent even when the fragment is detached, and only the navigation needs an
        // activity.
        sendErrorLogToCloud(requestLumaSetupState, message);
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).showErrorLumaSetupFragment(requestLumaSetupState);
        }
    }

    /**
     * Sends an error log to the cloud.
     *
     * @param requestLumaSetupState state in which the error occurred
     * @param message               Api call that failed plus any additional description
     */
    private void sendErrorLogToCloud(ErrorLumaSetupState requestLumaSetupState, String message) {
        final String token = mPreferencesManager.getToken();
        final String email = mPreferencesManager.getEmail();
        final String lumaId = mDataManager.getHub().getId().toString();

        // Not bound to the lifecycle, so the log is still delivered after the fragment is gone.
        // The email is passed twice, once as credentials and once as a field of the event.
        mWebManager.sendEventToCloud(token, email, "error", "set_up", requestLumaSetupState.name(), message,
                lumaId, email, mResponseCode, "WiFi", "hub")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        __ -> Timber.d("sendEventToCloud was SUCCESS!"),
                        e -> Timber.d("sendEventToCloud was FAILED!")
                );
    }

}
