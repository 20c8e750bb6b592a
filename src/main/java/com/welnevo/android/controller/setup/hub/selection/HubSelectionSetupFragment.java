/*
 * Runs the hub selection step. The Setup click checks connectivity and, for a Bluetooth setup,
 * enables Bluetooth first. The step then fetches the network's mesh password and, after that, the
 * minimum throughput, stores both on the DataManager's network and asks the host activity to
 * advance. A connectivity problem or a failed first request logs an error event to the cloud and
 * shows the error screen. mLoading mirrors the view model's loading flag, mNetworkRequestRunning
 * marks an unfinished load and mResponseCode carries the last HTTP code. All three are the fields
 * the Icepick class copies, so a recreated or resumed fragment can pick the load up again.
 */
package com.welnevo.android.controller.setup.hub.selection;

import rx.android.schedulers.AndroidSchedulers;
import com.trello.rxlifecycle.android.FragmentEvent;
import timber.log.Timber;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.dialogs.ConnectionFailureDialogFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.controller.setup.dialogs.waited.WaitedDialogFragment;
import com.welnevo.android.databinding.FragmentSetupHubSelectionBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.network.NetworkRequestResponse;
import com.welnevo.android.model.web.setup.SetupParametersRequestResponse;
import com.welnevo.android.util.WifiUtils;
import com.idevicesinc.sweetblue.utils.BluetoothEnabler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.schedulers.Schedulers;

/**
 * Hub selection fragment.
 * Contains navigation to another setup screens via {@link SetupNavigationListener}.
 */
public class HubSelectionSetupFragment
        extends LumaToolbarFragment
        implements HubSelectionSetupCallbacks {

    private FragmentSetupHubSelectionBinding mBinding;
    /**
     * Holds the last HTTP status as text, or empty, and is sent with every cloud error event.
     */
    protected String mResponseCode;
    private HubSelectionSetupViewModel mViewModel;

    @Inject
    protected DataManager mDataManager;
    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected WebManager mWebManager;

    /**
     * Kept alongside the view model's flag so a recreated fragment can hand the same loading state
     * to its new view model.
     */
    protected boolean mLoading;

    /**
     * True from the start of loadNetwork until onSetupSuccess or onSetupError clears it.
     */
    protected boolean mNetworkRequestRunning;

    public static HubSelectionSetupFragment newInstance() {
        return new HubSelectionSetupFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the fields it fills are read by the click handlers
        // and the requests.
        component().inject(this);
        // When state exists these defaults are skipped and the fields stay as they are;
        // mNetworkRequestRunning is not reset in either case.
        if (savedInstanceState == null) {
            mLoading = false;
            mResponseCode = "";
        }

        // The current mLoading is passed in, so the state a recreated fragment carries reaches the
        // new view model.
        mViewModel = new HubSelectionSetupViewModel(this, mLoading);

        mAnalyticsManager.sendEventLumaSelectionSetup();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag stays true until success or error, so a pause during the later setup-parameters
        // request also restarts from the networks request.
        if (mNetworkRequestRunning) {
            loadNetwork();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate xml layout
        mBinding = (FragmentSetupHubSelectionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_hub_selection, container, false);

        // The view model is bound before super.onCreateView, which may read the root view through
        // getRootView.
        mBinding.setViewModel(mViewModel);

        return super.onCreateView(inflater, container, savedInstanceState);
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
    public void onClickNoBlueButton() {
        // The dialog goes on the parent fragment manager, tagged with its class name.
        WaitedDialogFragment.newInstance()
                .show(getFragmentManager(), WaitedDialogFragment.class.getName());
    }

    /**
     * The checks run in this order. With no network, a connectivity dialog is shown. On the setup
     * SSID, a WRONG_NETWORK error is raised. For a non-Bluetooth setup, the network loads at once.
     * Otherwise the load starts from the BluetoothEnabler.start callback.
     */
    @Override
    public void onClickSetup() {
        // getActivity() is dereferenced here, so this handler expects the fragment to be attached.
        if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
            ConnectionFailureDialogFragment.show(getChildFragmentManager());
        } else if (WifiUtils.isSetupNetworkConnected(getActivity().getApplication())) {
            // The event sent here carries whatever mResponseCode an earlier load left, or empty on
            // a fresh fragment.
            onSetupError(ErrorLumaSetupState.WRONG_NETWORK, "Device connected to Luma setup SSID");
        } else if (!mDataManager.isBluetoothSetup()) {
            // The field and the view model's flag are set together, so the saved state matches
            // what the layout shows.
            mLoading = true;
            mViewModel.setLoading(true);
            loadNetwork();
        } else {
            mLoading = true;
            mViewModel.setLoading(true);
            BluetoothEnabler.start(getActivity(), new BluetoothEnabler.DefaultBluetoothEnablerFilter() {
                @Override
                public BluetoothEnabler.BluetoothEnablerFilter.Please onEvent(BluetoothEnabler.BluetoothEnablerFilter.BluetoothEnablerEvent event) {
                    // Only events whose isDone() is true start a load. Each such event creates its own
                    // Handler on the calling thread's Looper and schedules its own call.
                    if (event.isDone()) {
                        // load the network one second after the event
                        Handler mHandler = new Handler();
                        mHandler.postDelayed(() -> loadNetwork(), TimeUnit.SECONDS.toMillis(1));
                    }
                    // Returning the default filter's answer leaves its handling of the event
                    // unchanged; only the delayed load is added.
                    return super.onEvent(event);
                }
            });
        }
    }

    /**
     * Credentials are read from preferences on every call. The subscription ends at PAUSE, so if
     * the fragment pauses first, neither result handler runs and onResume starts the load again.
     */
    final void loadNetwork() {
        // Set before the request starts, so a pause while it is in flight leaves the flag true for
        // onResume.
        mNetworkRequestRunning = true;
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String networkId = mPreferencesManager.getNetworkId();
        // A response slower than 5 seconds becomes an error and reaches onLoadNetworkError. The
        // request runs on the IO scheduler, and both handlers run on the main thread, where they
        // touch the view model and the activity.
        mWebManager
                .getNetwork(token, email, networkId)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(networkRequestResponse -> onLoadNetworkSuccess(networkRequestResponse),
                        throwable -> onLoadNetworkError(throwable));
    }

    final void onLoadNetworkSuccess(NetworkRequestResponse networkRequestResponse) {
        // A response without a mesh password is treated like a null response, as a CLOUD error;
        // only a password moves the flow on to the second request.
        if (networkRequestResponse != null && networkRequestResponse.getMeshPassword() != null) {
            String meshPassword = networkRequestResponse.getMeshPassword();
            mDataManager.getNetwork().setMeshPassword(meshPassword);
            setupMinThroughput();
        } else {
            onSetupError(ErrorLumaSetupState.CLOUD, "Error: received empty/null response for networks/{networkId} request");
        }
    }

    /**
     * Only an HttpException records a status code; for example, 404 is stored as "404". Other
     * failures clear mResponseCode, and that value is what the cloud log receives.
     */
    final void onLoadNetworkError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            int responseCode = ((HttpException) throwable).code();
            mResponseCode = String.valueOf(responseCode);
        } else {
            mResponseCode = "";
        }
        // Every failure ends in the same CLOUD error; a 5-second timeout is not an HttpException,
        // so it is logged with an empty code.
        onSetupError(ErrorLumaSetupState.CLOUD, "Error while connecting to networks/{networkId} api");
    }

    /**
     * Runs only after the mesh password is stored, with the same timeout and PAUSE binding as
     * loadNetwork, but its failures fall back rather than stop setup.
     */
    private void setupMinThroughput() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        mWebManager
                .getSetupParameters(token, email)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(setupParametersRequestResponse -> onSetupMinThroughputSuccess(setupParametersRequestResponse),
                        throwable -> onSetupMinThroughputError(throwable));
    }

    final void onSetupMinThroughputSuccess(SetupParametersRequestResponse setupParametersRequestResponse) {
        int minThroughput;
        // A null response or a value of 0 both fall back to 5; for example, a response of 20
        // stores 20 and one of 0 stores 5.
        if (setupParametersRequestResponse != null && setupParametersRequestResponse.getMinThroughput() != 0) {
            minThroughput = setupParametersRequestResponse.getMinThroughput();
        } else {
            minThroughput = 5;
        }
        mDataManager.getNetwork().setMinThroughput(minThroughput);
        onSetupSuccess();
    }

    /**
     * Any error here, including a timeout, stores the same fallback of 5 and still reaches
     * onSetupSuccess, with no cloud log.
     */
    final void onSetupMinThroughputError(Throwable throwable) {
        mDataManager.getNetwork().setMinThroughput(5);
        onSetupSuccess();
    }

    private void onSetupSuccess() {
        // Cleared even when detached, so onResume will not restart a finished load, while mLoading
        // then stays true.
        mNetworkRequestRunning = false;
        if (getActivity() != null) {
            mLoading = false;
            mViewModel.setLoading(false);
            ((SetupNavigationListener) getActivity()).finishHubSelectionSetupFragment();
        }
    }

    private void onSetupError(ErrorLumaSetupState errorLumaSetupState, String errorMessage) {
        mNetworkRequestRunning = false;
        // The log is sent before the attach check, so the event is recorded even when no activity
        // is there to show the error screen.
        sendErrorLogToCloud(errorLumaSetupState, errorMessage);
        if (getActivity() != null) {
            mLoading = false;
            mViewModel.setLoading(false);
            ((SetupNavigationListener) getActivity())
                    .showErrorLumaSetupFragment(errorLumaSetupState);
        }
    }

    /**
     * The subscription is not bound to the fragment, which the error screen replaces at once; the
     * result is only logged, so a failed upload does not change the setup flow.
     */
    private void sendErrorLogToCloud(ErrorLumaSetupState errorLumaSetupState, String errorMessage) {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String service = (mDataManager.isBluetoothSetup()) ? "BLE" : "WiFi";
        // mResponseCode goes with every event, so onLoadNetworkError assigns it before calling
        // onSetupError to get the code into the log.
        mWebManager
                .sendEventToCloud(token, email, "error", "set_up", errorLumaSetupState.name(), errorMessage, null, email, mResponseCode, service, "hub")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            Timber.d("sendEventToCloud was SUCCESS!");
                        },
                        throwable -> {
                            Timber.d("sendEventToCloud was FAILED!");
                        });
    }

}
