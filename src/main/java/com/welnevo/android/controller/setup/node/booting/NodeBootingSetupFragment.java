/*
 * Drives one node through setup over either Bluetooth LE or a temporary WiFi link, then hands the
 * outcome to the hosting activity. onStart posts an overall timeout and picks the path from the
 * data manager. onStop tears everything down, so every start begins a fresh run. On the BLE path,
 * a chain of SweetBlue listeners scans, connects, reads six characteristics, writes the setup
 * payload and waits for connectivity-status notifications, with connect and read timeouts that
 * retry the attempt. On the WiFi path, RxJava chains toggle WiFi, join a setup network, post the
 * payload to two web endpoints and fetch the node identity. Both paths end in onSetupSuccess or
 * onSetupError, which share teardownOverall, and they share mWritten, mIdentity and mResponseCode.
 */
package com.welnevo.android.controller.setup.node.booting;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentSetupNodeBootingBinding;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.util.UuidUtils;
import com.welnevo.android.util.WifiUtils;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.controller.setup.intro.IntroSetupFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.bluetooth.BluetoothManager;
import com.welnevo.android.model.bluetooth.BluetoothReadCharacteristics;
import com.welnevo.android.model.bluetooth.BluetoothWriteCharacteristics;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.home.HomeLocation;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.domain.setup.ConnectivityStatus;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.setup.SetupHubIdentityRequestResponse;
import com.idevicesinc.sweetblue.BleDevice;
import com.idevicesinc.sweetblue.BleDeviceState;
import com.idevicesinc.sweetblue.BleManager;
import com.idevicesinc.sweetblue.BleManagerConfig;
import com.idevicesinc.sweetblue.utils.Interval;
import com.trello.rxlifecycle.android.FragmentEvent;

import icepick.State;

import java.net.ConnectException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The view model receives this fragment as its NodeBootingSetupCallbacks in onCreate.
 */
public class NodeBootingSetupFragment extends LumaFragment implements NodeBootingSetupCallbacks {

    @Inject
    protected BluetoothManager mBluetoothManager;
    @Inject
    protected DataManager mDataManager;
    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected WebManager mWebManager;

    private NodeBootingSetupViewModel mViewModel;
    private FragmentSetupNodeBootingBinding mBinding;

    private static final String ARG_LUMA_INDEX = "ARG_LUMA_INDEX";

    /**
     * These four fields survive recreation through the generated Icepick injector; the read values
     * and runnables below do not, and are set again when a run starts.
     */
    @State
    protected int mCurrentLumaIndex;
    @State
    protected long mTimeout;

    @State
    protected boolean mWritten;

    @State
    protected String mResponseCode;

    /**
     * Values read from the node during one BLE attempt. An empty string means not yet read, and
     * the payload is written only when none is empty. mIdentity is also filled by the WiFi
     * identity call and is sent with every cloud call.
     */
    private String mStatus;
    private String mIdentity;
    private String mHubChannelBgn;
    private String mHubChannelAc;
    private String mFirmwareVersion;
    private String mConnectivityStatus;

    /**
     * Overall timeout, created and posted by each setup() call.
     */
    private Runnable mTimeoutRunnable;
    /**
     * Per-attempt guards: if connection takes longer than 30 s, or no read succeeds within 45 s,
     * the attempt is torn down and retried 5 s later.
     */
    private Runnable mConnectTimeoutRunnable;

    private Runnable mReadTimeoutRunnable;
    /**
     * Every timeout and retry is posted to this Handler, which is bound to the thread that
     * constructs the fragment; teardownOverall clears everything queued on it.
     */
    private final Handler mTimeoutHandler = new Handler();
    private static final long TIMEOUT_CONNECT_MS = TimeUnit.SECONDS.toMillis(30L);
    private static final long TIMEOUT_READ_MS = TimeUnit.SECONDS.toMillis(45L);

    /**
     * The index selects which Luma in the data manager this fragment configures; onCreate reads it
     * back from the arguments only when there is no saved state.
     */
    public static NodeBootingSetupFragment newInstance(int lumaIndex) {
        Bundle args = new Bundle();
        args.putInt(ARG_LUMA_INDEX, lumaIndex);
        NodeBootingSetupFragment nodeBootingSetupFragment = new NodeBootingSetupFragment();
        nodeBootingSetupFragment.setArguments(args);
        return nodeBootingSetupFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before mDataManager is read below.
        component().inject(this);

        // Only on a fresh create; after recreation these fields are left as they are, so the
        // timeout is not recomputed here.
        if (savedInstanceState == null) {
            // Get arguments
            mCurrentLumaIndex = getArguments().getInt(ARG_LUMA_INDEX);
            // Two minutes plus two more per index: index 0 gives 120000 ms, index 2 gives 360000
            // ms. The product is a long because toMillis returns long.
            mTimeout = TimeUnit.MINUTES.toMillis(2) + (mCurrentLumaIndex * TimeUnit.MINUTES
                    .toMillis(2));
            // Error reports send this field, so it starts empty rather than null.
            mResponseCode = "";
        }

        // Rebuilt on every create with the current setup mode and polling off; mWriteListener
        // turns polling on after the write.
        mViewModel = new NodeBootingSetupViewModel(this, mDataManager.isBluetoothSetup(), false);

        onCreateAnalytics();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated for each new view; the progress dots started here are stopped in onDestroyView.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_node_booting, container, false);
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
    public void onStart() {
        super.onStart();
        // Setup runs again on every start, because onStop removes the handler callbacks and BLE
        // activity, and the Rx chains end at STOP.
        setup();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Teardown setup
        teardownOverall();
    }

    /**
     * Teardown state for entire node setup process.
     */
    private void teardownOverall() {
        // Remove the overall timeout runnable set up in setup() and any pending attempt retry
        mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
        // Passing null clears every callback and message on this handler, including the 5-second
        // retries, which are posted as unstored method references that no specific removal can
        // match.
        mTimeoutHandler.removeCallbacksAndMessages(null);
        // Teardown state for single attempt
        teardownAttempt();
        // Drops every connection the BLE manager holds, ending any device left connected by the
        // last attempt.
        mBluetoothManager.getBleManager().disconnectAll();
    }

    /**
     * Teardown state for single attempt at node setup over BLE.
     */
    private void teardownAttempt() {
        // Leaves the overall timeout in place, so a retried attempt still draws on the same
        // overall budget.
        mTimeoutHandler.removeCallbacks(mReadTimeoutRunnable);
        mTimeoutHandler.removeCallbacks(mConnectTimeoutRunnable);
        // Stops one-shot and periodic scanning, forgets discovered devices and drops queued BLE
        // operations from the abandoned attempt.
        mBluetoothManager.getBleManager().stopScan();
        mBluetoothManager.getBleManager().stopPeriodicScan();
        mBluetoothManager.getBleManager().undiscoverAll();
        mBluetoothManager.getBleManager().clearQueue();
    }

    /**
     * Start the node setup process.
     */
    private void setup() {
        // Set overall timeout
        mTimeoutRunnable = () -> {
            // Runs mTimeout ms after setup() unless a teardown removes it first, meaning neither
            // success nor an error ended the run in time.
            mAnalyticsManager.sendEventSetupBootingTimeout();
            Timber.w("Overall Timeout.");
            // Before mWritten is set, no node was reached or written. After it, the node was
            // written but never reported PASS (BLE) or never finished the identity and restart
            // steps (WiFi).
            if (!mWritten) {
                // Timeout due to issue scanning for devices
                onSetupError(ErrorLumaSetupState.NO_LUMA_FOUND, "No Broadcasting Lumas found " +
                        "during Node setup - Bluetooth");
            } else {
                // Timeout due to issue with successful connection
                onSetupError(ErrorLumaSetupState.NODE_FAR_AWAY_FROM_HUB, "Polling Timeout");
            }
        };
        // Posted before either path begins, so the budget also covers the WiFi path's fixed
        // delays.
        mTimeoutHandler.postDelayed(mTimeoutRunnable, mTimeout);

        // The same flag later selects the view model mode, the setLumaIdComplete call and the
        // connection label in error reports.
        if (mDataManager.isBluetoothSetup()) {
            setupBluetooth();
        } else {
            setupWifi();
        }
    }

    // Bluetooth
    final void setupBluetooth() {
        // Reset node characteristic values
        nullifyBluetoothWriteParams();

        // Set connect timeout
        mConnectTimeoutRunnable = () -> {
            // Fires when no device has reached INITIALIZED within TIMEOUT_CONNECT_MS;
            // mStateListener removes it on INITIALIZED.
            Timber.w("Connect Timeout.");
            // Teardown attempt and start new one
            teardownAttempt();
            // After a 5 s pause, a fresh attempt starts with new timeouts while the overall
            // timeout keeps running, so attempts repeat until it fires.
            mTimeoutHandler.postDelayed(NodeBootingSetupFragment.this::setupBluetooth,
                    TimeUnit.SECONDS.toMillis(5));
        };
        // The connect and read timeouts start together, so the read timeout's 45 s includes the
        // time spent scanning and connecting.
        mTimeoutHandler.postDelayed(mConnectTimeoutRunnable, TIMEOUT_CONNECT_MS);

        // Set read timeout
        mReadTimeoutRunnable = () -> {
            // Fires when no characteristic read has succeeded within TIMEOUT_READ_MS of the
            // attempt start; the first successful read cancels it.
            Timber.w("Read Timeout.");
            // Teardown attempt and start new one
            teardownAttempt();
            mTimeoutHandler.postDelayed(NodeBootingSetupFragment.this::setupBluetooth,
                    TimeUnit.SECONDS.toMillis(5));
        };
        // The scan may run for the whole overall budget; the scan filter stops it at the first
        // matching node.
        mTimeoutHandler.postDelayed(mReadTimeoutRunnable, TIMEOUT_READ_MS);

        // Start scanning
        mBluetoothManager.getBleManager().startScan(Interval
                .millis(mTimeout), mScanFilter, mDiscoveryListener);
    }

    /**
     * Emptying all six values makes the completeness check in mReadListener wait for a full new
     * set of reads in this attempt.
     */
    private void nullifyBluetoothWriteParams() {
        mStatus = "";
        mIdentity = "";
        mHubChannelBgn = "";
        mHubChannelAc = "";
        mFirmwareVersion = "";
        mConnectivityStatus = "";
    }

    /**
     * Acknowledges only advertisements that list the service UUID from the data manager, and asks
     * the manager to stop scanning once one is acknowledged, so the attempt goes on with that
     * first match.
     */
    private BleManagerConfig.ScanFilter mScanFilter = new BleManagerConfig.ScanFilter() {
        @Override
        public BleManagerConfig.ScanFilter.Please onEvent(BleManagerConfig.ScanFilter.ScanEvent event) {
            UUID lumaServiceUuid = mDataManager.welneVoServiceUuid();
            return BleManagerConfig.ScanFilter.Please.acknowledgeIf(event.advertisedServices().contains
                    (lumaServiceUuid)).thenStopScan();
        }
    };

    private BleManager.DiscoveryListener mDiscoveryListener = new BleManager.DiscoveryListener() {
        @Override
        public void onEvent(BleManager.DiscoveryListener.DiscoveryEvent event) {
            // Only DISCOVERED events are handled; other events, and any event arriving while the
            // fragment is not visible, are dropped.
            if (isVisible() && event.was(BleManager.DiscoveryListener.LifeCycle.DISCOVERED)) {
                mAnalyticsManager.sendEventLumaConnectSetupBluetoothDiscovered();
                Timber.d("Discovered.");
                // Store the MAC address on the current Luma
                String macAddress = event.macAddress();
                // Stored on the current Luma before connecting, so the address is kept even if the
                // connection later fails.
                mDataManager.welneVo(mCurrentLumaIndex).setMacAddress(macAddress);
                Timber.d("MAC Address: %s", macAddress);

                // Connect to device
                event.device().connect(mStateListener);
            }
        }
    };

    private BleDevice.StateListener mStateListener = new BleDevice.StateListener() {
        @Override
        public void onEvent(BleDevice.StateListener.StateEvent event) {
            // Entering INITIALIZED is treated as connected; earlier state changes are ignored.
            if (isVisible() && event.didEnter(BleDeviceState.INITIALIZED)) {
                mAnalyticsManager.sendEventLumaConnectSetupBluetoothConnected();
                Timber.d("Connected.");
                // Cancels only the connect timeout; the read timeout keeps running until a read
                // succeeds.
                mTimeoutHandler.removeCallbacks(mConnectTimeoutRunnable);

                // All six are requested in one call, and each result arrives as a separate event
                // in mReadListener.
                UUID[] characteristics = {
                        BluetoothReadCharacteristics.UUID_CHARACTERISTIC_STATUS,
                        BluetoothReadCharacteristics.UUID_CHARACTERISTIC_IDENTITY,
                        BluetoothReadCharacteristics.UUID_CHARACTERISTIC_HUB_CHANNEL_BGN,
                        BluetoothReadCharacteristics.UUID_CHARACTERISTIC_HUB_CHANNEL_AC,
                        BluetoothReadCharacteristics.UUID_CHARACTERISTIC_FIRMWARE_VERSION,
                        BluetoothReadCharacteristics.UUID_CHARACTERISTIC_CONNECTIVITY_STATUS};
                // Connected, read from characteristics
                event.device().read(characteristics, mReadListener);
            }
        }
    };

    /**
     * Stores each successful read by characteristic UUID, then builds and writes the setup payload
     * once all six values are non-empty. Failed reads are ignored here.
     */
    private BleDevice.ReadWriteListener mReadListener = new BleDevice.ReadWriteListener() {
        @Override
        public void onEvent(BleDevice.ReadWriteListener.ReadWriteEvent event) {
            if (isVisible() && event.wasSuccess()) {
                Timber.d("Reading.");
                // Any successful read cancels the read timeout, even while other characteristics
                // are still outstanding.
                mTimeoutHandler.removeCallbacks(mReadTimeoutRunnable);
                String value = event.data_string();
                if (event.charUuid()
                        .equals(BluetoothReadCharacteristics.UUID_CHARACTERISTIC_STATUS)) {
                    Timber.d("mStatus: %s", value);
                    mAnalyticsManager.sendEventLumaConnectSetupBluetoothReading("Status", value);

                    mStatus = value;
                } else if (event.charUuid()
                        .equals(BluetoothReadCharacteristics.UUID_CHARACTERISTIC_IDENTITY)) {
                    Timber.d("mIdentity: %s", value);
                    mAnalyticsManager.sendEventLumaConnectSetupBluetoothReading("Identity", value);

                    mIdentity = value;
                } else if (event.charUuid()
                        .equals(BluetoothReadCharacteristics
                                .UUID_CHARACTERISTIC_HUB_CHANNEL_BGN)) {
                    Timber.d("mHubChannelBgn: %s", value);
                    mAnalyticsManager.sendEventLumaConnectSetupBluetoothReading("Hub Channel BGN", value);

                    mHubChannelBgn = value;
                } else if (event.charUuid()
                        .equals(BluetoothReadCharacteristics
                                .UUID_CHARACTERISTIC_HUB_CHANNEL_AC)) {
                    Timber.d("mHubChannelAc: %s", value);
                    mAnalyticsManager.sendEventLumaConnectSetupBluetoothReading("Hub Channel AC", value);

                    mHubChannelAc = value;
                } else if (event.charUuid()
                        .equals(BluetoothReadCharacteristics
                                .UUID_CHARACTERISTIC_FIRMWARE_VERSION)) {
                    Timber.d("mFirmwareVersion: %s", value);
                    mAnalyticsManager.sendEventLumaConnectSetupBluetoothReading("Firmware Version", value);

                    mFirmwareVersion = value;
                } else if (event.charUuid()
                        .equals(BluetoothReadCharacteristics
                                .UUID_CHARACTERISTIC_CONNECTIVITY_STATUS)) {
                    Timber.d("mConnectivityStatus: %s", value);
                    mAnalyticsManager.sendEventLumaConnectSetupBluetoothReading("Connectivity Status", value);

                    mConnectivityStatus = value;
                    ConnectivityStatus connectivityStatus = ConnectivityStatus.from
                            (mConnectivityStatus);
                    // A node that already reports PASS or FAIL is disconnected and a new attempt
                    // starts; any other status lets setup continue. setupBluetooth empties the
                    // read values, so the check below fails and nothing is written to this device.
                    switch (connectivityStatus) {
                        case PASS:
                        case FAIL:
                            // Disconnect and start a new attempt
                            event.device().disconnect();

                            setupBluetooth();
                            break;
                    }
                } else {
                    Timber.e("Unknown read value.");
                }
                // Runs after every read event; a characteristic that returns an empty string keeps
                // the write from happening in this attempt.
                if (!TextUtils.isEmpty(mStatus) &&
                        !TextUtils.isEmpty(mIdentity) &&
                        !TextUtils.isEmpty(mHubChannelBgn) &&
                        !TextUtils.isEmpty(mHubChannelAc) &&
                        !TextUtils.isEmpty(mFirmwareVersion) &&
                        !TextUtils.isEmpty(mConnectivityStatus)) {
                    // Set Luma's id field in the current Luma model stored in data manager
                    mDataManager.welneVo(mCurrentLumaIndex).setId(UuidUtils.parseUuid(mIdentity));

                    // The payload comes from the stored network and Luma model, not from the
                    // node's reads, so the hub channels sent are the network's, not those just
                    // read.
                    Network network = mDataManager.getNetwork();
                    Luma luma = mDataManager.welneVo(mCurrentLumaIndex);
                    String id = String.valueOf(network.getId());
                    String name = luma.getName();
                    // A name with characters StringUtils rejects is replaced by the literal
                    // default; setupWifiValidate and onSetupWifiAsync apply the same three
                    // substitutions.
                    if (StringUtils.containsInvalidChars(name)) {
                        name = "Luma";
                    }
                    String ssid = network.getName();
                    String password = network.getPassword();
                    if (StringUtils.containsInvalidChars(password)) {
                        // An invalid password is replaced by a generated string instead of being
                        // sent as is.
                        password = StringUtils.generateRandomString();
                    }
                    String ipAddress = luma.getIpAddress();
                    // The mode enum's name is passed through StringUtils.capitalize before
                    // sending.
                    String lumaMode = StringUtils.capitalize(luma.welneVoMode()
                            .name());
                    // Send over hub's BGN and AC channels
                    String hubChannelBgn = network.getChannelBgn();
                    String hubChannelAc = network.getChannelAc();
                    String meshPassword = network.getMeshPassword();
                    if (StringUtils.containsInvalidChars(ssid)) {
                        ssid = "ConfiguringWifi403";
                    }
                    String minThroughput = String.valueOf(network.getMinThroughput());

                    // Coordinates are sent as the decimal text String.valueOf produces.
                    String placementX = String.valueOf(luma.getLocation().getX());
                    String placementY = String.valueOf(luma.getLocation().getY());
                    String placementZ = String.valueOf(luma.getLocation().getZ());

                    // Packs all thirteen values into one byte array for the node setup
                    // characteristic.
                    byte[] bytes = BluetoothWriteCharacteristics
                            .getNodeWriteCharacteristicData(id, name, ssid, password, ipAddress,
                                    lumaMode, hubChannelBgn, hubChannelAc, meshPassword,
                                    minThroughput, placementX, placementY, placementZ);

                    // Analytics only; these dimensions carry the hub channels read from the node,
                    // not the ones being sent.
                    Map<String, String> dimensions = new HashMap<>();
                    dimensions.put("Network Id", id);
                    dimensions.put("Network name", name);
                    dimensions.put("ssid", ssid);
                    dimensions.put("Hub Channel BGN", mHubChannelBgn);
                    dimensions.put("Hub Channel AC", mHubChannelAc);
                    dimensions.put("PlacementX", placementX);
                    dimensions.put("PlacementY", placementY);
                    dimensions.put("PlacementZ", placementZ);

                    Timber.d("NodeBootingSetupFragment - Bluetooth writing %s", value);
                    mAnalyticsManager.sendEventLumaConnectSetupBluetoothWriting(dimensions);

                    // The result arrives in mWriteListener; setLumaIdStart is called right after
                    // queueing, without waiting for that result.
                    event.device().write(BluetoothWriteCharacteristics.UUID_CHARACTERISTIC_NODE_SETUP,
                            bytes, mWriteListener);

                    // Send Luma ID to the server
                    setLumaIdStart();
                }
            }
        }
    };

    /**
     * Handles success and REMOTE_GATT_FAILURE the same way: it marks the payload as written,
     * switches the view model to polling and subscribes to connectivity-status notifications with
     * no time limit.
     */
    private BleDevice.ReadWriteListener mWriteListener = new BleDevice.ReadWriteListener() {
        @Override
        public void onEvent(BleDevice.ReadWriteListener.ReadWriteEvent event) {
            if (isVisible() &&
                    (event.wasSuccess() || event.status().equals
                            (BleDevice.ReadWriteListener.Status.REMOTE_GATT_FAILURE))) {
                mAnalyticsManager.sendEventLumaConnectSetupBluetoothWritingSuccess();
                Timber.d("Writing.");
                // From here on, an overall timeout reports NODE_FAR_AWAY_FROM_HUB instead of
                // NO_LUMA_FOUND.
                mWritten = true;

                mViewModel.setPolling(true);

                event.device().enableNotify(BluetoothReadCharacteristics
                                .UUID_CHARACTERISTIC_CONNECTIVITY_STATUS, Interval.INFINITE,
                        mPollListener);
            }
        }
    };

    /**
     * Each notified status is stored and decoded. PASS ends setup successfully and FAIL ends it
     * with NODE_FAR_AWAY_FROM_HUB. Any other value keeps listening until the overall timeout.
     */
    private BleDevice.ReadWriteListener mPollListener = new BleDevice.ReadWriteListener() {
        @Override
        public void onEvent(BleDevice.ReadWriteListener.ReadWriteEvent event) {
            if (isVisible() && event.wasSuccess()) {
                String value = event.data_string();
                Timber.d("mConnectivityStatus: %s", value);
                mAnalyticsManager.sendEventLumaConnectSetupBluetoothConnectivityStatus(value);

                mConnectivityStatus = value;
                ConnectivityStatus connectivityStatus = ConnectivityStatus
                        .from(mConnectivityStatus);
                switch (connectivityStatus) {
                    case PASS:
                        // Notifications are turned off and the device disconnected before the
                        // outcome handler runs; teardownOverall then also disconnects every
                        // device.
                        event.device()
                                .disableNotify(BluetoothReadCharacteristics
                                        .UUID_CHARACTERISTIC_CONNECTIVITY_STATUS);
                        // Disconnect
                        event.device().disconnect();

                        onSetupSuccess();
                        break;

                    case FAIL:
                        event.device()
                                .disableNotify(BluetoothReadCharacteristics
                                        .UUID_CHARACTERISTIC_CONNECTIVITY_STATUS);
                        // Disconnect
                        event.device().disconnect();

                        onSetupError(ErrorLumaSetupState.NODE_FAR_AWAY_FROM_HUB, "Connectivity " +
                                "status was fail");
                        break;
                }
            }
        }
    };

    /**
     * WiFi
     */

    private void setupWifi() {
        // The WiFi path always starts with a radio refresh; onSetupWifiValidateError comes back
        // here to restart from the beginning.
        setupWifiRefresh();
    }

    private void setupWifiRefresh() {
        // Turns WiFi off, waits 5 s, turns it on and waits 10 s, so the result arrives about 15 s
        // after the start. The delays run on RxJava's default delay scheduler, so the second
        // toggle is not on the main thread; observeOn brings the result back to it.
        Observable.just(true).doOnNext(value -> WifiUtils.setWifiEnabled(getActivity().getApplication(), false))
                .delay(5, TimeUnit.SECONDS).doOnNext(value -> WifiUtils.setWifiEnabled(getActivity().getApplication(), true))
                .delay(10, TimeUnit.SECONDS).compose(bindUntilEvent(FragmentEvent.STOP)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> onSetupWifiRefreshSuccess(value), error ->
                        onSetupWifiRefreshError(error));
    }

    final void onSetupWifiRefreshSuccess(Boolean value) {
        // If no setup network is visible yet, poll for one; otherwise connect straight away.
        if (WifiUtils.countSetupNetworks(getActivity().getApplication()) == 0) {
            setupWifiPolling();
        } else {
            setupWifiConnect();
        }
    }

    final void onSetupWifiRefreshError(Throwable error) {
        updateResponseCode(error);
        onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error while refreshing device WiFi " +
                "connection -node setup");
    }

    private void setupWifiPolling() {
        mAnalyticsManager.sendEventLumaConnectSetupWifiPolling();

        // Counts setup networks once a second and completes on the first count above zero. It has
        // no limit of its own, so only STOP or the overall timeout ends it.
        Observable.interval(1, TimeUnit.SECONDS)
                .map(l -> WifiUtils.countSetupNetworks(getActivity().getApplication()))
                .map(integer -> integer > 0).filter(value -> value)
                .first()
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> onSetupWifiPollingSuccess(value), error ->
                        onSetupWifiPollingFailure(error));
    }

    final void onSetupWifiPollingSuccess(Boolean value) {
        setupWifiConnect();
    }

    final void onSetupWifiPollingFailure(Throwable error) {
        // On a polling error, a fresh count decides: still none gives NO_LUMA_FOUND, otherwise
        // connecting goes ahead.
        if (WifiUtils.countSetupNetworks(getActivity().getApplication()) == 0) {
            onSetupError(ErrorLumaSetupState.NO_LUMA_FOUND, "No Broadcasting Lumas " +
                    "found during Node setup - wifi");
        } else {
            setupWifiConnect();
        }
    }

    private void setupWifiConnect() {
        mAnalyticsManager.sendEventLumaConnectSetupWifiConnecting();

        // Find the correct lumasetup SSID
        WifiManager wifiManager = (WifiManager) getActivity().getApplication()
                .getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // Takes the first scan result whose SSID starts with the setup prefix and whose frequency
        // is below 5000 MHz. This keeps 2.4 GHz networks, for example 2437, and skips 5 GHz ones,
        // for example 5180.
        String lumaSetupSsid = null;
        for (ScanResult result : wifiManager.getScanResults()) {
            if (result.SSID != null && result.SSID.startsWith("lumasetup-") && result
                    .frequency < 5000) {
                lumaSetupSsid = result.SSID;
                break;
            }
        }

        // Null and empty both mean no candidate was found.
        if (TextUtils.isEmpty(lumaSetupSsid)) {
            onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Empty Luma SSID found -Node setup");
        } else {
            // Connect to ssid
            String finalLumaSetupSsid = lumaSetupSsid;
            // Adds the network, waits 10 s, connects, waits 20 s, then succeeds about 30 s after
            // the start. doOnNext leaves the emitted value true, so success follows whenever no
            // step throws.
            Observable.just(true)
                    .doOnNext(value -> WifiUtils
                            .addWifiNetwork(getActivity().getApplication(), finalLumaSetupSsid))
                    .delay(10, TimeUnit.SECONDS)
                    .doOnNext(value -> WifiUtils.connectToNetwork(getActivity().getApplication(), finalLumaSetupSsid))
                    .delay(20, TimeUnit.SECONDS)
                    .doOnNext(value -> WifiUtils.isSetupNetworkConnected(getActivity().getApplication()))
                    .compose(bindUntilEvent(FragmentEvent.STOP))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> onSetupWifiConnectSuccess(value),
                            error -> onSetupWifiConnectError(error));
        }
    }

    final void onSetupWifiConnectSuccess(Boolean value) {
        // Send /node/setup/validate
        setupWifiValidate();
    }

    final void onSetupWifiConnectError(Throwable error) {
        updateResponseCode(error);
        onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error while connecting to Luma SSID - " +
                "Node setup");
    }

    /**
     * Builds the same thirteen fields as the BLE payload, with the same fallbacks, and posts them
     * to the validate endpoint with a 10 s limit. The request runs on the io scheduler and its
     * result comes back on the main thread.
     */
    private void setupWifiValidate() {
        mAnalyticsManager.sendEventLumaConnectSetupWifiValidating();

        // Set up fields to be sent
        Network network = mDataManager.getNetwork();
        Luma luma = mDataManager.welneVo(mCurrentLumaIndex);
        String id = String.valueOf(network.getId());
        String name = luma.getName();
        String ssid = network.getName();
        String password = network.getPassword();

        // Fall back to defaults for values with invalid characters
        if (StringUtils.containsInvalidChars(name)) {
            name = "Luma";
        }

        if (StringUtils.containsInvalidChars(ssid)) {
            ssid = "ConfiguringWifi403";
        }

        if (StringUtils.containsInvalidChars(password)) {
            password = StringUtils.generateRandomString();
        }
        String ipAddress = luma.getIpAddress();
        String lumaMode = StringUtils.capitalize(luma.welneVoMode().name());

        // Send over hub's BGN and AC channels
        String hubChannelBgn = network.getChannelBgn();
        String hubChannelAc = network.getChannelAc();
        String meshPassword = network.getMeshPassword();
        String minThroughput = String.valueOf(network.getMinThroughput());

        String placementX = String.valueOf(luma.getLocation().getX());
        String placementY = String.valueOf(luma.getLocation().getY());
        String placementZ = String.valueOf(luma.getLocation().getZ());

        mWebManager.setupNodeValidate(id, name, ssid, password, ipAddress, lumaMode,
                hubChannelBgn, hubChannelAc, meshPassword, minThroughput, placementX, placementY,
                placementZ)
                .timeout(10, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(value -> onSetupWifiValidateSuccess(value), error -> onSetupWifiValidateError
                        (error));
    }

    final void onSetupWifiValidateSuccess(Void value) {
        // Send /node/setup/async
        onSetupWifiAsync();
    }

    final void onSetupWifiValidateError(Throwable error) {
        // A refused connection or the 10 s timeout, which RxJava signals as TimeoutException,
        // restarts the whole WiFi path including the refresh. Any other error, such as an HTTP
        // status, ends setup.
        if ((error instanceof ConnectException) || (error instanceof TimeoutException)) {
            // Connection failure or timeout: restart the WiFi setup
            setupWifi();
        } else {
            // Handle other errors
            updateResponseCode(error);
            onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error while connecting to node/setup" +
                    "/validate api");
        }
    }

    /**
     * Sends the same fields to the async endpoint, with the fallbacks applied after they are
     * gathered; success marks the payload as written and moves on to the identity request.
     */
    private void onSetupWifiAsync() {
        mAnalyticsManager.sendEventLumaConnectSetupWifiWriting();

        // Set up fields to be sent
        Network network = mDataManager.getNetwork();
        Luma luma = mDataManager.welneVo(mCurrentLumaIndex);
        String id = String.valueOf(network.getId());
        String name = luma.getName();
        String ssid = network.getName();
        String password = network.getPassword();
        String ipAddress = luma.getIpAddress();
        String lumaMode = StringUtils.capitalize(luma.welneVoMode().name());

        // Send over hub's BGN and AC channels
        String hubChannelBgn = network.getChannelBgn();
        String hubChannelAc = network.getChannelAc();

        String meshPassword = network.getMeshPassword();
        String minThroughput = String.valueOf(network.getMinThroughput());

        String placementX = String.valueOf(luma.getLocation().getX());
        String placementY = String.valueOf(luma.getLocation().getY());
        String placementZ = String.valueOf(luma.getLocation().getZ());

        // Fall back to defaults for values with invalid characters
        if (StringUtils.containsInvalidChars(name)) {
            name = "Luma";
        }
        if (StringUtils.containsInvalidChars(ssid)) {
            ssid = "ConfiguringWifi403";
        }

        if (StringUtils.containsInvalidChars(password)) {
            password = StringUtils.generateRandomString();
        }

        mWebManager.setupNodeAsync(id, name, ssid, password, ipAddress, lumaMode,
                hubChannelBgn, hubChannelAc, meshPassword, minThroughput, placementX, placementY,
                placementZ)
                .timeout(10, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(value -> onSetupWifiAsyncSuccess(value), error -> onSetupWifiAsyncError(error));
    }

    final void onSetupWifiAsyncSuccess(Void value) {
        mWritten = true;
        setupHubIdentity();
    }

    /**
     * Requests the hub identity to obtain the Luma ID.
     * Set the connected Luma's ID in DataManager.
     */
    private void setupHubIdentity() {
        // Same 10 s limit and threading as the other web calls; both outcomes return on the main
        // thread.
        mWebManager.setupHubIdentity()
                .timeout(10, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> onsetupIdentitySuccess(response), error -> onsetupIdentityError
                        (error));
    }

    final void onsetupIdentitySuccess(SetupHubIdentityRequestResponse response) {
        // A non-null response supplies the identity, which is parsed into the Luma's id before the
        // radio restart; a null one ends setup with SETUP_WIFI.
        if (response != null) {
            mIdentity = response.welneVoUuid();
            // Set Luma's id field in the current Luma model stored in data manager
            mDataManager.welneVo(mCurrentLumaIndex).setId(UuidUtils.parseUuid(mIdentity));

            setupWifiRestart();
        } else {
            onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error: received empty/null response for" +
                    " " +
                    "/identity  request");
        }
    }

    final void onsetupIdentityError(Throwable error) {
        updateResponseCode(error);
        onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error while connecting to /identity api");
    }

    final void onSetupWifiAsyncError(Throwable error) {
        updateResponseCode(error);
        onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error while connecting to node/setup/async " +
                "api");
    }

    private void setupWifiRestart() {
        // The same off/on toggle and 15 s of delays as setupWifiRefresh, used here to drop the
        // setup network.
        Observable.just(true)
                .doOnNext(value -> WifiUtils.setWifiEnabled(getActivity().getApplication(), false))
                .delay(5, TimeUnit.SECONDS)
                .doOnNext(value -> WifiUtils.setWifiEnabled(getActivity().getApplication(), true))
                .delay(10, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> onSetupWifiRestartSuccess(value), error ->
                        onSetupWifiRestartError(error));
    }

    final void onSetupWifiRestartSuccess(Boolean value) {
        // Success requires that the phone is no longer on the setup network; otherwise the toggle
        // repeats, ended only by STOP or the overall timeout.
        if (!WifiUtils.isSetupNetworkConnected(getActivity().getApplication())) {
            // Send Luma ID to the server
            setLumaIdStart();
            // Setup successful
            onSetupSuccess();
        } else {
            // Try again
            setupWifiRestart();
        }
    }

    final void onSetupWifiRestartError(Throwable error) {
        updateResponseCode(error);
        onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error while restarting the device wifi " +
                "connection - node setup");
    }

    // Cloud API calls to set Luma's ID

    private void setLumaIdStart() {
        // Reports mIdentity with the stored token and email. It is bound until DESTROY rather than
        // STOP, so it can finish after onStop. A failure is sent to the cloud as OTHER but does
        // not stop setup.
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        mWebManager.setLumaIdStart(token, email, mIdentity)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(value -> Timber.d("setLumaIdStart:Luma ID sent to server."), error -> {
                    Timber.d("setLumaIdStart:Luma ID not sent to server.");
                    updateResponseCode(error);
                    sendErrorLogToCloud(ErrorLumaSetupState.OTHER, "start_setup call failed");
                });
    }

    /**
     * Sends the identity with the node's location and name and the network's id, name and
     * password. Only onSetupSuccess calls it, and only on the BLE path; a failure only produces an
     * OTHER report.
     */
    private void setLumaIdComplete() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        HomeLocation homeLocation = mDataManager.welneVo(mCurrentLumaIndex)
                .getLocation();
        String nodeName = mDataManager.welneVo(mCurrentLumaIndex).getName();
        Network network = mDataManager.getNetwork();
        String deviceId = String.valueOf(network.getId());
        String ssid = network.getName();
        String password = network.getPassword();
        mWebManager.setLumaIdComplete(token, email, mIdentity, homeLocation, nodeName,
                ssid, deviceId, password)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(value -> Timber.d("setLumaIdComplete:Luma ID sent to server."), error -> {
                    Timber.d("setLumaIdComplete:Luma ID not sent to server.");
                    updateResponseCode(error);
                    sendErrorLogToCloud(ErrorLumaSetupState.OTHER, "complete_setup call failed");
                });
    }

    /**
     * The completion call starts before the teardown and is bound until DESTROY, so
     * teardownOverall and onStop do not cut it off.
     */
    private void onSetupSuccess() {
        // Send Luma ID to the server (BLE node setup only)
        if (mDataManager.isBluetoothSetup()) {
            setLumaIdComplete();
        }

        // Teardown overall node setup state
        teardownOverall();

        // A late callback may find no activity. When one is present it must implement
        // SetupNavigationListener, or the cast throws ClassCastException.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishNodeBootingSetupFragment();
        }
    }

    /**
     * Every failure path ends here, including the overall timeout: report first, then teardown,
     * then the error screen for the given state.
     */
    private void onSetupError(ErrorLumaSetupState setupState, String errorLog) {
        // Send error details to the server with errorLog
        sendErrorLogToCloud(setupState, errorLog);

        // Teardown overall node setup state
        teardownOverall();

        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).showErrorLumaSetupFragment
                    (setupState);
        }
    }

    /**
     * Not bound to the lifecycle, so the report is still sent after the fragment stops, and its
     * own failure is only logged. mIdentity may still be null or empty if no identity has been
     * read yet.
     */
    private void sendErrorLogToCloud(ErrorLumaSetupState setupState, String errorLog) {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String connection = mDataManager.isBluetoothSetup() ? "BLE" : "WiFi";

        mWebManager.sendEventToCloud(token, email, "error", "set_up", setupState.name
                (), errorLog, mIdentity, email, mResponseCode, connection, "node")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(value -> Timber.d("sendEventToCloud was SUCCESS!"), error -> Timber.d
                        ("sendEventToCloud was FAILED!"));
    }

    /**
     * Only HTTP errors change the code. For example, a 404 response stores "404", while a timeout
     * or connect error keeps the previous value.
     */
    private void updateResponseCode(Throwable error) {
        if (error instanceof HttpException) {
            mResponseCode = String.valueOf(((HttpException) error).code());
        }
    }

    /**
     * numNodes is the size of the Luma list when the intro setup fragment is in the activity's
     * fragment manager, "1" when it is not, and empty when there is no activity yet.
     */
    private void onCreateAnalytics() {
        String numNodes = "";
        if (getActivity() != null) {
            if (getActivity().getSupportFragmentManager()
                    .findFragmentByTag(IntroSetupFragment.class.getName()) != null) {
                numNodes = String.valueOf(mDataManager.getLumas().size());
            } else {
                numNodes = "1";
            }
        }

        // The node number is the index passed to newInstance, as text.
        String nodeNum = String.valueOf(mCurrentLumaIndex);
        String lumaIpAddress = mDataManager.welneVo(mCurrentLumaIndex).getIpAddress();
        mAnalyticsManager.sendEventLumaConnectSetup(numNodes, nodeNum, lumaIpAddress);
    }
}
