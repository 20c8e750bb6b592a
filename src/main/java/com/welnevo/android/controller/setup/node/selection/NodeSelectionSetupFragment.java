package com.welnevo.android.controller.setup.node.selection;

import timber.log.Timber;
import android.databinding.DataBindingUtil;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.idevicesinc.sweetblue.utils.BluetoothEnabler;
import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.dialogs.ConnectionFailureDialogFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.controller.setup.dialogs.waited.WaitedDialogFragment;
import com.welnevo.android.databinding.NodeSelectionSetupBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.bluetooth.BluetoothManager;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.network.NetworkRequestResponse;
import com.welnevo.android.model.web.setup.SetupNodeIpAddressRequestResponse;
import com.welnevo.android.model.web.setup.SetupParametersRequestResponse;
import com.welnevo.android.util.WifiUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Setup step that runs three cloud requests in order when tapped: the network, the setup
 * parameters, then the node IP address. It then asks the activity to finish this screen or to show
 * an error for the failing state.
 */
public class NodeSelectionSetupFragment extends LumaToolbarFragment implements NodeSelectionSetupCallbacks {

    /**
     * Key for the index later passed to mDataManager.welneVo() when storing the node IP address.
     */
    private static final String ARG_LUMA_INDEX = "ARG_LUMA_INDEX";

    private NodeSelectionSetupBinding mBinding;
    private NodeSelectionSetupViewModel mViewModel;

    /**
     * These three fields are protected rather than private so NodeSelectionSetupFragment$$Icepick,
     * in the same package, can save and restore them.
     */
    protected int mCurrentLumaIndex;
    protected boolean mLoading;
    /**
     * HTTP status of the last failed cloud call as text, or "" if none has happened yet; it is
     * sent with every error log.
     */
    protected String mResponseCode;

    protected boolean mNetworkRequestRunning;

    @Inject
    protected BluetoothManager mBluetoothManager;
    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected DataManager mDataManager;
    @Inject
    protected WebManager mWebManager;

    /**
     * currentLumaIndex is read from the arguments in onCreate only on first creation.
     */
    public static NodeSelectionSetupFragment newInstance(int currentLumaIndex) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_LUMA_INDEX, currentLumaIndex);

        NodeSelectionSetupFragment fragment = new NodeSelectionSetupFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first, because mAnalyticsManager is used a few lines below.
        component().inject(this);

        // Defaults are set only on first creation. A recreated fragment keeps whatever values its
        // fields already hold.
        if (savedInstanceState == null) {
            mCurrentLumaIndex = getArguments().getInt(ARG_LUMA_INDEX);
            mLoading = false;
            mResponseCode = "";
        }

        // The view model is built after mLoading is settled, so a restored loading state is shown
        // again.
        mViewModel = new NodeSelectionSetupViewModel(this, mLoading);
        mAnalyticsManager.sendEventLumaSelectionSetup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (NodeSelectionSetupBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_node_selection, container, false);
        mBinding.setViewModel(mViewModel);

        // getRootView() and getToolbarView() dereference mBinding, so it must be assigned before
        // the base class can ask for them.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_setup_selection_node, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Treated as consumed by default; only items this switch does not handle go to the base
        // class.
        boolean consumed = true;

        switch (item.getItemId()) {
            case R.id.menu_setup_selection_node_support:
                onClickSupportButton();
                break;

            default:
                consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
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

    /**
     * This method is bound to {@link R.id#menu_setup_selection_node_support}
     */
    public void onClickSupportButton() {
        PackageManager packageManager = getActivity().getPackageManager();

        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:15555550100"));

        // ACTION_DIAL only prefills the number. If no app resolves it, the same tel: URI is opened
        // with ACTION_VIEW.
        if (dialIntent.resolveActivity(packageManager) != null) {
            startActivity(dialIntent);
        } else {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            viewIntent.setData(Uri.parse("tel:15555550100"));
            try {
                startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                // No app on this device can open a tel: link.
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests are bound until pause, so a flow that was still loading is started again.
        if (mNetworkRequestRunning) {
            loadNetwork();
        }
    }

    @Override
    public void onClickNoBlueButton() {
        WaitedDialogFragment.newInstance().show(getFragmentManager(), WaitedDialogFragment.class.getName());
    }

    @Override
    public void onClickSetup() {
        // Checks run in this order. With no connection, a dialog is shown and nothing is logged.
        // On the setup network, a WRONG_NETWORK error is logged to the cloud. Loading starts only
        // when both checks pass.
        if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
            ConnectionFailureDialogFragment.show(getChildFragmentManager());
        } else if (WifiUtils.isSetupNetworkConnected(getActivity().getApplication())) {
            onSetupError(ErrorLumaSetupState.WRONG_NETWORK, "Device connected to Luma setup SSID");

        } else {
            // mLoading is kept alongside the view model so the loading state survives recreation.
            mLoading = true;
            mViewModel.setLoading(true);

            // after a bluetooth setup, wait for the network event and load the network a second later
            if (!mDataManager.isBluetoothSetup()) {
                loadNetwork();
            } else {
                // Every event whose isDone() is true schedules its own loadNetwork() call one second
                // later.
                BluetoothEnabler.start(getActivity(), new BluetoothEnabler.DefaultBluetoothEnablerFilter() {
                    @Override
                    public BluetoothEnabler.BluetoothEnablerFilter.Please onEvent(BluetoothEnabler.BluetoothEnablerFilter.BluetoothEnablerEvent event) {
                        if (event.isDone()) {
                            // new Handler() binds to the Looper of the thread that delivers the
                            // event.
                            new Handler().postDelayed(
                                () -> loadNetwork(),
                                    TimeUnit.SECONDS.toMillis(1));
                        }

                        return super.onEvent(event);
                    }
                });
            }

        }
    }

    /**
     * Loads the network from the cloud. Errors are handled by {@link #onLoadNetworkError(Throwable)}.
     * Done for {@link #onClickSetup()}.
     */
    final void loadNetwork() {
        mNetworkRequestRunning = true;
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String networkId = mPreferencesManager.getNetworkId();

        mWebManager.getNetwork(token, email, networkId)
                .timeout(5, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(networkRequestResponse ->
                                onLoadNetworkSuccess(networkRequestResponse),
                        throwable -> onLoadNetworkError(throwable)
                );
    }

    /**
     * Callback for the call triggered by {@link #loadNetwork()}, stores the mesh password
     * from the response. Done for {@link #onClickSetup()}.
     */
    final void onLoadNetworkSuccess(NetworkRequestResponse networkRequestResponse) {
        // A null response or a null mesh password ends the flow as a CLOUD error. An empty
        // password string is accepted and stored.
        if (networkRequestResponse == null || networkRequestResponse.getMeshPassword() == null) {
            onSetupError(ErrorLumaSetupState.CLOUD, "Error: received empty/null response for networks/{networkId} request");
        } else {
            String meshPass = networkRequestResponse.getMeshPassword();
            // The password is stored before the next request is started.
            mDataManager.getNetwork().setMeshPassword(meshPass);

            setupMinThroughput();
        }
    }

    /**
     * Callback for error in {@link #loadNetwork()} call.
     * Done for {@link #onClickSetup()}.
     */
    final void onLoadNetworkError(Throwable throwable) {
        // HTTP failures set mResponseCode to their status. Other errors clear it, and that value
        // is what goes out with the error log.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            mResponseCode = String.valueOf(httpException.code());
        } else {
            mResponseCode = "";
        }

        onSetupError(ErrorLumaSetupState.CLOUD, "Error while connecting to networks/{networkId} api");
    }

    /**
     * Meant to load the minThroughput value from the cloud. Store the received value to the Network.
     * Done for {@link #onClickSetup()}.
     */
    private void setupMinThroughput() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();

        mWebManager.getSetupParameters(token, email)
                .timeout(5, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response ->
                                onSetupMinThroughputSuccess(response),
                        throwable -> onSetupMinThroughputError(throwable)
                );
    }

    /**
     * Callback for {@link #setupMinThroughput()}.
     * Done for {@link #onClickSetup()}.
     */
    final void onSetupMinThroughputSuccess(SetupParametersRequestResponse response) {
        int recommendedThroughput;

        // Zero means no requirement. A null response or a 0 minimum falls back to 5; any other
        // value, negative included, is stored as given.
        if (response == null || response.getMinThroughput() == 0) {
            // default value of 5 if the server gives no minimal requirement
            recommendedThroughput = 5;
        } else {
            recommendedThroughput = response.getMinThroughput();
        }

        mDataManager.getNetwork().setMinThroughput(recommendedThroughput);
        setupConfiguration();
    }

    /**
     * Error callback for {@link #setupMinThroughput()}.
     * Done for {@link #onClickSetup()}.
     */
    final void onSetupMinThroughputError(Throwable throwable) {
        // default value of 5 if error while reading minimal requirement from server
        mDataManager.getNetwork().setMinThroughput(5);
        // A failed parameters request does not stop setup; it continues to the IP address request
        // using the default of 5.
        setupConfiguration();
    }

    /**
     * Method meant to make the call to read the node IP address from the cloud. If
     * there is a failure, an app error will be launched. If success, then an app success with callback
     * {@link #onSetupConfigurationSuccess(SetupNodeIpAddressRequestResponse)} will be called.
     */
    private void setupConfiguration() {
        // This is the last request. Its reply decides between onSetupSuccess() and a CLOUD error.
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String networkId = mPreferencesManager.getNetworkId();

        mWebManager.setupNodeIpAddress(token, email, networkId)
                .timeout(5, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response ->
                                onSetupConfigurationSuccess(response),
                        throwable -> onSetupConfigurationError(throwable)
                );
    }

    /**
     * Callback for {@link #setupConfiguration()}. If there is a failure, an app error will be launched.
     * If success, then store the node ip address and continue with success.
     */
    final void onSetupConfigurationSuccess(SetupNodeIpAddressRequestResponse response) {
        // A null response or a null IP address is a CLOUD error. An empty string is stored as the
        // address.
        if (response == null || response.getIpAddress() == null) {
            onSetupError(ErrorLumaSetupState.CLOUD, "Error: received empty/null response for get on networks/{networkId}/node request");

        } else {
            String nodeIpAddress = response.getIpAddress();

            // store node IP address
            mDataManager.welneVo(mCurrentLumaIndex)
                    .setIpAddress(nodeIpAddress);

            // The address is already stored on the entry at mCurrentLumaIndex, so it stays stored
            // even if the checks below then report an error.
            onSetupSuccess();
        }
    }

    /**
     * Error callback for {@link #setupConfiguration()}
     */
    final void onSetupConfigurationError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            mResponseCode = String.valueOf(httpException.code());
        } else {
            mResponseCode = "";
        }

        onSetupError(ErrorLumaSetupState.CLOUD, "Error while connecting to networks/{networkId}/node api");
    }

    /**
     * On success checks the network connection once more and asks the {@link SetupNavigationListener}
     * to finish this screen.
     */
    private void onSetupSuccess() {
        mNetworkRequestRunning = false;
        // A reply arriving after the fragment is detached changes nothing, not even the loading
        // flag.
        if (getActivity() != null) {
            mLoading = false;
            mViewModel.setLoading(false);

            // The network is checked again because it may have changed while the requests ran. The
            // setup network is logged as WRONG_NETWORK. A missing network is shown as
            // DEVICE_NO_NETWORK without logging.
            if (WifiUtils.isSetupNetworkConnected(getActivity().getApplication())) {
                onSetupError(ErrorLumaSetupState.WRONG_NETWORK, "Device connected to Luma setup SSID");

            } else if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                ((SetupNavigationListener) getActivity()).showErrorLumaSetupFragment(ErrorLumaSetupState.DEVICE_NO_NETWORK);

            } else {
                ((SetupNavigationListener) getActivity()).finishNodeSelectionSetupFragment();
            }
        }
    }

    /**
     * On error sends the error to the cloud and asks the {@link SetupNavigationListener} to show
     * the error screen for the given state.
     *
     * @param errorState one of the {@link ErrorLumaSetupState}s.
     * @param error      string containing the error.
     */
    private void onSetupError(ErrorLumaSetupState errorState,
                              String error) {
        mNetworkRequestRunning = false;
        // The log is sent before the activity check, so errors are reported even when the fragment
        // is detached.
        sendErrorLogToCloud(errorState, error);

        if (getActivity() != null) {
            mLoading = false;
            mViewModel.setLoading(false);
            ((SetupNavigationListener) getActivity()).showErrorLumaSetupFragment(errorState);
        }
    }

    /**
     * The log is not bound to the fragment, which the error screen replaces at once, so it
     * completes. Its outcome only reaches Timber.d() and never affects the setup flow.
     */
    private void sendErrorLogToCloud(ErrorLumaSetupState errorState, String errorDetails) {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        // The setup transport is labelled "BLE" or "WiFi" from the data manager flag.
        String bluetoothEnabled = mDataManager.isBluetoothSetup() ? "BLE" : "WiFi";

        mWebManager.sendEventToCloud(token, email,
                "error",
                "set_up",
                errorState.name(),
                errorDetails,
                null,
                email,
                mResponseCode,
                bluetoothEnabled,
                "node")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(aVoid -> Timber.d("sendEventToCloud was SUCCESS!"),
                        throwable -> Timber.d("sendEventToCloud was FAILED!")
                );
    }

}
