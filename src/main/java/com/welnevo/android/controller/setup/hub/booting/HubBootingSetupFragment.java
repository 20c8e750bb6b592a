/*
 * Runs the hub setup step of device onboarding, through either Bluetooth or the phone's WiFi, as
 * chosen by DataManager.isBluetoothSetup(). Each onStart arms an overall timeout and starts one
 * path. The Bluetooth path scans, connects, reads six characteristics into cached fields, then
 * writes one packed setup payload. The WiFi path toggles the phone's WiFi, joins a "lumasetup-"
 * access point and calls hub endpoints in order: status, both channels, validate, async, identity.
 * Both paths end in updateNetwork and then onSetupSuccess, or in onSetupError. Every ending runs
 * teardownOverall, as does onStop, so no timer, scan or Rx chain outlives the visible step.
 */
package com.welnevo.android.controller.setup.hub.booting;

import timber.log.Timber;
import android.databinding.DataBindingUtil;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.idevicesinc.sweetblue.BleDevice;
import com.idevicesinc.sweetblue.BleDeviceState;
import com.idevicesinc.sweetblue.BleManager;
import com.idevicesinc.sweetblue.BleManagerConfig;
import com.idevicesinc.sweetblue.utils.Interval;
import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.databinding.FragmentSetupHubBootingBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.bluetooth.BluetoothManager;
import com.welnevo.android.model.bluetooth.BluetoothReadCharacteristics;
import com.welnevo.android.model.bluetooth.BluetoothWriteCharacteristics;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.domain.home.HomeLocation;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.domain.setup.ConnectivityStatus;
import com.welnevo.android.model.domain.setup.PeripheralNetworkStatus;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.network.NetworkRequestResponse;
import com.welnevo.android.model.web.setup.SetupHubChannelAcRequestResponse;
import com.welnevo.android.model.web.setup.SetupHubChannelBgnRequestResponse;
import com.welnevo.android.model.web.setup.SetupHubIdentityRequestResponse;
import com.welnevo.android.model.web.setup.SetupHubStatusRequestResponse;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.util.UuidUtils;
import com.welnevo.android.util.WifiUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Hosts the step's UI and its setup state machine; the view model receives this fragment as its
 * HubBootingSetupCallbacks and the Bluetooth flag.
 */
public class HubBootingSetupFragment extends LumaFragment implements HubBootingSetupCallbacks {

    /**
     * Per-attempt Bluetooth connect deadline: if no device reaches INITIALIZED within 30 000 ms,
     * the attempt is torn down and retried 5 s later.
     */
    private static final long TIMEOUT_CONNECT_MS = TimeUnit.SECONDS.toMillis(30);
    /**
     * Per-attempt read deadline, counted from the start of the attempt rather than from the
     * connection. The first successful read cancels it, so it limits the time until the first
     * characteristic arrives: 45 000 ms from the scan start.
     */
    private static final long TIMEOUT_READ_MS = TimeUnit.SECONDS.toMillis(45);

    @Inject protected WebManager mWebManager;
    @Inject protected BluetoothManager mBluetoothManager;
    @Inject protected DataManager mDataManager;
    @Inject protected PreferencesManager mPreferencesManager;

    /**
     * Last HTTP status code seen, as text. Only updateResponseCode sets it, and every cloud error
     * log includes it. onCreate gives it "" only when there is no saved state.
     */
    protected String mResponseCode;

    /**
     * Overall deadline for the whole step, 120 000 ms by default. It also sets the length of the
     * Bluetooth scan.
     */
    protected long mTimeout;
    /**
     * One Handler, bound to the Looper of the thread that builds the fragment, carries every timer
     * below. The teardown methods can therefore cancel each timer by its reference.
     */
    private final Handler mTimeoutHandler = new Handler();
    /**
     * Fires once per onStart unless teardownOverall cancels it first. It picks between
     * NO_LUMA_FOUND and NO_WAN_PHY.
     */
    private Runnable mTimeoutRunnable;
    /**
     * Replaced on each Bluetooth attempt. teardownAttempt cancels it, and so does the first
     * INITIALIZED state event.
     */
    private Runnable mConnectTimeoutRunnable;
    /**
     * Replaced on each Bluetooth attempt. The first successful characteristic read cancels it.
     */
    private Runnable mReadTimeoutRunnable;
    /**
     * Holds the pending 5 s retry, so that teardownOverall can cancel it after a timeout has
     * already scheduled it.
     */
    private Runnable mRetryRunnable;

    /**
     * Devices already tried in this fragment's life: MAC addresses recorded when a status
     * characteristic is read, and SSIDs picked in setupWifiConnect. It is created in onCreate and
     * kept across stop and start. It decides which error the overall timeout reports, and it is
     * passed to WifiUtils.countNewSetupNetworks.
     */
    private List<String> mLumaList;

    private FragmentSetupHubBootingBinding mBinding;
    private HubBootingSetupViewModel mViewModel;

    /**
     * The six cached Bluetooth reads. setupBluetooth resets them to "" for each attempt, and the
     * hub write is only built once all six are non-empty.
     */
    private String mStatus;
    /**
     * Also sent with the cloud start, complete and error calls. The WiFi path fills it from the
     * /identity response instead of a characteristic.
     */
    private String mIdentity;
    private String mHubChannelBgn;
    private String mHubChannelAc;
    private String mFirmwareVersion;
    private String mConnectivityStatus;

    public HubBootingSetupFragment() {
        // Required empty public constructor
    }

    /**
     * Builds a fresh fragment with no arguments; all setup state comes from the injected managers.
     */
    public static HubBootingSetupFragment newInstance() {
        return new HubBootingSetupFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before the view model, setup() and onCreateAnalytics touch
        // mDataManager or the other managers.
        component().inject(this);

        // Set default values
        if (savedInstanceState == null) {
            // 2 minutes = 120 000 ms. It serves both as the overall timeout and as the Bluetooth
            // scan interval.
            mTimeout = TimeUnit.MINUTES.toMillis(2);
            mResponseCode = "";
        }

        // Initialize variables
        mLumaList = new ArrayList<>();

        // Initialize view model
        mViewModel = new HubBootingSetupViewModel(this, mDataManager.isBluetoothSetup());

        // Sends one setup-start analytics event per fragment creation, not per onStart.
        onCreateAnalytics();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding  = (FragmentSetupHubBootingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_hub_booting, container, false);
        // The layout binds to the view model created in onCreate, so onCreate must run first.
        mBinding.setViewModel(mViewModel);
        // Starts the progress animation; onDestroyView stops it.
        mBinding.dotsProgressBar.start();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the progress animation started in onCreateView, once the view goes away.
        mBinding.dotsProgressBar.stop();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start. onStop tears everything down, so each return to the foreground
        // begins again with a new overall timeout, while mLumaList keeps the devices already
        // tried.
        setup();
    }

    @Override
    public void onStop() {
        super.onStop();

        // All Rx chains here are bound to STOP, except updateNetwork which is bound to PAUSE and
        // the error log, which is not bound.
        // Together with this teardown, no setup step survives a stop.
        teardownOverall();
    }

    /**
     * Full stop of the step: cancels the overall timeout and any pending retry, runs the
     * per-attempt cleanup, then drops every BLE connection. onStop, onSetupSuccess and
     * onSetupError each call it.
     */
    private void teardownOverall() {
        // Handler.removeCallbacks ignores a null runnable, so this also works before setup() or
        // setupBluetooth have assigned these fields.
        mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
        mTimeoutHandler.removeCallbacks(mRetryRunnable);
        teardownAttempt();
        // Only this overall teardown disconnects devices; teardownAttempt leaves connections to
        // the individual disconnect calls in the listeners.
        mBluetoothManager.getBleManager().disconnectAll();
    }

    /**
     * Ends one Bluetooth attempt before a retry: cancels its two deadlines, stops one-off and
     * periodic scans, forgets discovered devices and clears queued BLE operations. A later
     * setupBluetooth then starts from an empty manager state.
     */
    private void teardownAttempt() {
        mTimeoutHandler.removeCallbacks(mReadTimeoutRunnable);
        mTimeoutHandler.removeCallbacks(mConnectTimeoutRunnable);
        mBluetoothManager.getBleManager().stopScan();
        mBluetoothManager.getBleManager().stopPeriodicScan();
        mBluetoothManager.getBleManager().undiscoverAll();
        mBluetoothManager.getBleManager().clearQueue();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // PRIVATE - OVERALL
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void setup() {
        // Set timeout
        mTimeoutRunnable = () -> {
            // Send analytics
            mAnalyticsManager.sendEventSetupBootingTimeout();

            // Reached only when no success or error path ran teardownOverall within mTimeout.
            Timber.w("Overall Timeout.");

            // No recorded MAC or SSID means nothing broadcasting was ever found. Otherwise a
            // device was reached but the step never finished. Example: a hub reporting NO_ETHERNET
            // is retried until 2 minutes pass; mLumaList then holds its MAC, so NO_WAN_PHY is
            // shown.
            if (mLumaList.isEmpty()) {
                onSetupError(ErrorLumaSetupState.NO_LUMA_FOUND, "No Broadcasting Lumas found during Hub setup");
            }
            else {
                onSetupError(ErrorLumaSetupState.NO_WAN_PHY, "Ethernet cable is not connected to Hub");
            }
        };
        // Posted before either path starts, so it also covers a path that stalls in its first
        // step.
        mTimeoutHandler.postDelayed(mTimeoutRunnable, mTimeout);

        // Perform action
        if (mDataManager.isBluetoothSetup()) {
            // The same flag chose the view model's mode in onCreate and the connection type in
            // cloud error logs.
            mAnalyticsManager.sendEventLumaConnectSetupBluetooth();
            setupBluetooth();
        }
        else {
            mAnalyticsManager.sendEventLumaConnectSetupWifi();
            setupWifi();
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // PRIVATE - BLUETOOTH
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    // Only accept devices that advertise the Luma service
    private BleManagerConfig.ScanFilter mScanFilter = new BleManagerConfig.ScanFilter() {
        @Override
        public BleManagerConfig.ScanFilter.Please onEvent(BleManagerConfig.ScanFilter.ScanEvent event) {
            // Read on each scan event, so it follows whatever UUID DataManager reports at that
            // moment.
            UUID lumaServiceUuid = mDataManager.welneVoServiceUuid();
            // Ignores devices whose advertisement lacks the service UUID. The first matching
            // device also ends the scan, so one attempt pursues one hub.
            return BleManagerConfig.ScanFilter.Please.acknowledgeIf(event.advertisedServices().contains(lumaServiceUuid)).thenStopScan();
        }
    };

    /**
     * Turns each discovered device into a connection attempt; mStateListener then follows it.
     */
    private BleManager.DiscoveryListener mDiscoveryListener = new BleManager.DiscoveryListener() {
        @Override
        public void onEvent(BleManager.DiscoveryListener.DiscoveryEvent event) {
            // Drops events that arrive once the fragment is no longer visible, so a stopped or
            // navigated-away step starts no new connection.
            if (!isVisible()) {
                return;
            }

            if (event.was(BleManager.DiscoveryListener.LifeCycle.DISCOVERED)) {
                // Send analytics
                mAnalyticsManager.sendEventLumaConnectSetupBluetoothDiscovered();

                Timber.d("Discovered.");
                Timber.d("MAC Address: %s", event.macAddress());

                // The connect deadline is still running here; only reaching INITIALIZED cancels
                // it.
                event.device().connect(mStateListener);
            }
        }
    };

    /**
     * Waits for the connected device to become INITIALIZED, then issues all reads for this
     * attempt.
     */
    private BleDevice.StateListener mStateListener = new BleDevice.StateListener() {
        @Override
        public void onEvent(BleDevice.StateListener.StateEvent event) {
            if (!isVisible()) {
                return;
            }

            // Other state changes, such as connecting or disconnecting, are ignored; the timers
            // cover a device that never initializes.
            if (event.didEnter(BleDeviceState.INITIALIZED)) {
                // Send analytics
                mAnalyticsManager.sendEventLumaConnectSetupBluetoothConnected();

                Timber.d("Connected.");

                // The read deadline stays armed until the first successful read.
                mTimeoutHandler.removeCallbacks(mConnectTimeoutRunnable);

                // Six characteristics, read in one request. Each result arrives as a separate
                // event on mReadListener.
                UUID[] characteristicUuid = {
                        BluetoothReadCharacteristics.UUID_CHARACTERISTIC_STATUS,
                        BluetoothReadCharacteristics.UUID_CHARACTERISTIC_IDENTITY,
                        BluetoothReadCharacteristics.UUID_CHARACTERISTIC_HUB_CHANNEL_BGN,
                        BluetoothReadCharacteristics.UUID_CHARACTERISTIC_HUB_CHANNEL_AC,
                        BluetoothReadCharacteristics.UUID_CHARACTERISTIC_FIRMWARE_VERSION,
                        BluetoothReadCharacteristics.UUID_CHARACTERISTIC_CONNECTIVITY_STATUS
                };

                // Read all characteristics needed for the hub setup
                event.device().read(characteristicUuid, mReadListener);
            }
        }
    };

    /**
     * Handles each read result one at a time: it caches the value, acts on status values, and
     * after every read checks whether all six values are ready for the write. Only successful
     * reads are processed here.
     */
    private BleDevice.ReadWriteListener mReadListener = new BleDevice.ReadWriteListener() {
        @Override
        public void onEvent(BleDevice.ReadWriteListener.ReadWriteEvent event) {
            if (!isVisible()) {
                return;
            }

            // Successful read
            if (event.wasSuccess()) {
                Timber.d("Reading.");

                // The first successful read of the attempt cancels the read deadline; later reads
                // find nothing to cancel.
                mTimeoutHandler.removeCallbacks(mReadTimeoutRunnable);

                // Every characteristic is handled as a string from here on.
                String value = event.data_string();

                if (event.charUuid().equals(BluetoothReadCharacteristics.UUID_CHARACTERISTIC_STATUS)) {
                    String macAddress = event.macAddress();

                    // When the status is read from the Bluetooth, we add the mac Address to the list
                    // This way, during the next Wifi setup, we will be able to connect only to
                    // networks which were not in the list (previous setup attempts)
                    mLumaList.add(macAddress);

                    // Cache value
                    Timber.d("mStatus: %s", value);
                    mAnalyticsManager.sendEventLumaConnectSetupBluetoothReading("Status", value);
                    // Cached before the switch, so the completeness check below counts it even
                    // when the switch disconnects.
                    mStatus = value;

                    // Handle hub status
                    PeripheralNetworkStatus status = PeripheralNetworkStatus.from(value);
                    // Maps the raw status text to a PeripheralNetworkStatus; any value that
                    // doesn't map to a case below goes to default.
                    switch (status) {
                        // The hub has a working uplink. Its MAC becomes the hub's address, and the
                        // step waits for the remaining reads.
                        case CONNECTED:
                            // Update mac address
                            mDataManager.getHub().setMacAddress(macAddress);
                            break;
                        // The hub has a cable but no internet. Retrying would not help, so the
                        // step ends on the NO_IP error screen.
                        case NO_INTERNET:
                            // Disconnect from this hub
                            // Don't reconnect, go to the error screen
                            event.device().disconnect();
                            // Display error screen and log to cloud
                            onSetupError(ErrorLumaSetupState.NO_IP, "Status characteristic is wan_no_internet");
                            break;
                        case NO_IP_ADDRESS:
                            // Disconnect from this hub
                            // Don't reconnect, go to the error screen
                            event.device().disconnect();
                            // Display error screen and log to cloud
                            onSetupError(ErrorLumaSetupState.NO_IP, "Status characteristic is wan_no_ip");
                            break;
                        // The only status that restarts the attempt. setupBluetooth resets the six
                        // cached values to "", so the completeness check below returns early for
                        // this event.
                        case NO_ETHERNET:
                            // Not available - Try again by reconnecting
                            event.device().disconnect();
                            // Starts a new scan with fresh connect and read deadlines; mLumaList
                            // already holds this MAC.
                            setupBluetooth();
                            break;
                        // Any unknown status ends the step with the generic Bluetooth error.
                        default:
                            // Disconnect from this hub
                            event.device().disconnect();
                            // Display error screen and log to cloud
                            onSetupError(ErrorLumaSetupState.SETUP_BLUETOOTH, "Status characteristic is unknown");
                            break;
                    }
                }
                else if (event.charUuid().equals(BluetoothReadCharacteristics.UUID_CHARACTERISTIC_IDENTITY)) {
                    Timber.d("mIdentity: %s", value);
                    mAnalyticsManager.sendEventLumaConnectSetupBluetoothReading("Identity", value);
                    mIdentity = value;
                    // The hub id is taken from the identity text through UuidUtils.parseUuid.
                    mDataManager.getHub().setId(UuidUtils.parseUuid(mIdentity));
                }
                else if (event.charUuid().equals(BluetoothReadCharacteristics.UUID_CHARACTERISTIC_HUB_CHANNEL_BGN)) {
                    Timber.d("mHubChannelBgn: %s", value);
                    mAnalyticsManager.sendEventLumaConnectSetupBluetoothReading("Hub Channel BGN", value);
                    mHubChannelBgn = value;
                    // Channels are stored on the shared Network and also kept in fields for the
                    // write payload.
                    mDataManager.getNetwork().setChannelBgn(mHubChannelBgn);
                }
                else if (event.charUuid().equals(BluetoothReadCharacteristics.UUID_CHARACTERISTIC_HUB_CHANNEL_AC)) {
                    Timber.d("mHubChannelAc: %s", value);
                    mAnalyticsManager.sendEventLumaConnectSetupBluetoothReading("Hub Channel AC", value);
                    mHubChannelAc = value;
                    mDataManager.getNetwork().setChannelAc(mHubChannelAc);
                }
                else if (event.charUuid().equals(BluetoothReadCharacteristics.UUID_CHARACTERISTIC_FIRMWARE_VERSION)) {
                    Timber.d("mFirmwareVersion: %s", value);
                    mAnalyticsManager.sendEventLumaConnectSetupBluetoothReading("Firmware Version", value);
                    mFirmwareVersion = value;
                    // Stored on the hub as it is read, independent of whether the write happens.
                    mDataManager.getHub().setFirmwareVersion(value);
                }
                else if (event.charUuid().equals(BluetoothReadCharacteristics.UUID_CHARACTERISTIC_CONNECTIVITY_STATUS)) {
                    Timber.d("mConnectivityStatus: %s", value);
                    mAnalyticsManager.sendEventLumaConnectSetupBluetoothReading("Connectivity Status", value);
                    mConnectivityStatus = value;

                    // Only PASS and FAIL restart the attempt; any other connectivity value keeps
                    // the connection for the write.
                    ConnectivityStatus status = ConnectivityStatus.from(mConnectivityStatus);
                    switch (status) {
                        case PASS:
                        case FAIL:
                            // Try again by reconnecting
                            event.device().disconnect();
                            // As with NO_ETHERNET, the cached values are reset, so no write is
                            // sent from this event.
                            setupBluetooth();
                            break;
                        default:
                            break;
                    }
                }
                else {
                    // An unexpected characteristic still falls through to the completeness check.
                    Timber.e("Unknown read value.");
                }

                // Runs after every successful read, so the write fires on the event that supplies
                // the last missing value. Example: after status, identity, BGN, AC and firmware
                // arrive, this returns; the connectivity read that follows passes it, unless it
                // was PASS or FAIL.
                if (TextUtils.isEmpty(mStatus) ||
                        TextUtils.isEmpty(mIdentity) ||
                        TextUtils.isEmpty(mHubChannelBgn) ||
                        TextUtils.isEmpty(mHubChannelAc) ||
                        TextUtils.isEmpty(mFirmwareVersion) ||
                        TextUtils.isEmpty(mConnectivityStatus)) {
                    return;
                }

                // All the keys and values are ready to write to the hub
                Network network = mDataManager.getNetwork();
                Luma hub =  mDataManager.getHub();

                // The network id is sent as its decimal string form.
                String networkId = String.valueOf(network.getId());
                String networkName = hub.getName();
                // Names or passwords with invalid characters are replaced with fixed fallbacks,
                // and the passphrase with a random string, before they go into the payload.
                if (StringUtils.containsInvalidChars(networkName)) {
                    networkName = "Luma";
                }
                String ssid = network.getName();
                if (StringUtils.containsInvalidChars(ssid)) {
                    ssid = "ConfiguringWifi403";
                }
                String passphrase = network.getPassword();
                if (StringUtils.containsInvalidChars(passphrase)) {
                    passphrase = StringUtils.generateRandomString();
                }
                // The mesh password and placement coordinates go in without the invalid-character
                // check.
                String meshPassword = network.getMeshPassword();
                // Placement comes from the hub's HomeLocation as three decimal strings.
                String placementX = String.valueOf(hub.getLocation().getX());
                String placementY = String.valueOf(hub.getLocation().getY());
                String placementZ = String.valueOf(hub.getLocation().getZ());

                // All ten values go into one byte payload for the single hub-setup characteristic.
                byte[] bytes = BluetoothWriteCharacteristics.getHubWriteCharacteristicData(networkId, networkName, ssid, passphrase, mHubChannelBgn, mHubChannelAc, meshPassword, placementX, placementY, placementZ);

                // The analytics parameters leave out the passphrase and the mesh password.
                Map<String, String> params = new HashMap<>();
                params.put("Network Id", networkId);
                params.put("Network name", networkName);
                params.put("ssid", ssid);
                params.put("Hub Channel BGN", mHubChannelBgn);
                params.put("Hub Channel AC", mHubChannelAc);
                params.put("PlacementX", placementX);
                params.put("PlacementY", placementY);
                params.put("PlacementZ", placementZ);

                Timber.d("HubBootingSetupFragment - Bluetooth writing %s", value);
                mAnalyticsManager.sendEventLumaConnectSetupBluetoothWriting(params);

                // The result goes to mWriteListener, which disconnects and moves on to
                // updateNetwork.
                event.device().write(BluetoothWriteCharacteristics.UUID_CHARACTERISTIC_HUB_SETUP, bytes, mWriteListener);

                // Set LumaId start
                setLumaIdStart();
            }
        }
    };

    /**
     * Completes the Bluetooth path: a finished write leads to updateNetwork, and any other outcome
     * leads to the Bluetooth error screen.
     */
    private BleDevice.ReadWriteListener mWriteListener = new BleDevice.ReadWriteListener() {
        @Override
        public void onEvent(BleDevice.ReadWriteListener.ReadWriteEvent event) {
            if (!isVisible()) {
                return;
            }

            // A remote GATT failure still counts as a completed write
            if (event.wasSuccess() || event.status().equals(BleDevice.ReadWriteListener.Status.REMOTE_GATT_FAILURE)) {
                // Send analytics
                mAnalyticsManager.sendEventLumaConnectSetupBluetoothWritingSuccess();

                Timber.d("Writing.");

                // Disconnects before the cloud update so the hub is free once the step ends.
                event.device().disconnect();
                updateNetwork();
            }
            else {
                // A write failure does not retry; the step ends on the Bluetooth error screen.
                onSetupError(ErrorLumaSetupState.SETUP_BLUETOOTH, "Error during Bluetooth write");
            }
        }
    };

    /**
     * Starts one Bluetooth attempt. setup() calls it, as do the NO_ETHERNET and PASS/FAIL branches
     * and both retry runnables; every call arms two new deadlines and a new scan.
     */
    final void setupBluetooth() {
        // Clears the previous attempt's values so the completeness check waits for a full new set
        // of reads.
        nullifyBluetoothWriteParams();

        // Runs if no device initializes within 30 s. It cleans up the attempt and schedules a new
        // one 5 s later.
        mConnectTimeoutRunnable = () -> {
            // Retry the attempt after a short pause
            Timber.w("Connect Timeout.");

            teardownAttempt();

            mRetryRunnable = () -> {
                setupBluetooth();
            };
            // Kept in mRetryRunnable so that teardownOverall can cancel a retry still waiting.
            mTimeoutHandler.postDelayed(mRetryRunnable, TimeUnit.SECONDS.toMillis(5));
        };
        mTimeoutHandler.postDelayed(mConnectTimeoutRunnable, TIMEOUT_CONNECT_MS);

        // Armed at the same moment as the connect deadline. Example: a hub that initializes at 10
        // s but returns no successful read by 45 s is torn down and retried.
        mReadTimeoutRunnable = () -> {
            // Retry the attempt after a short pause
            Timber.w("Read Timeout.");

            teardownAttempt();

            mRetryRunnable = () -> {
                setupBluetooth();
            };
            mTimeoutHandler.postDelayed(mRetryRunnable, TimeUnit.SECONDS.toMillis(5));
        };
        // Both deadlines count from this call, not from discovery or connection.
        mTimeoutHandler.postDelayed(mReadTimeoutRunnable, TIMEOUT_READ_MS);

        // The scan runs for mTimeout, 120 000 ms by default, unless the filter stops it on the
        // first matching device.
        mBluetoothManager.getBleManager().startScan(Interval.millis(mTimeout), mScanFilter, mDiscoveryListener);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // PRIVATE - BLUETOOTH - HELPER
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void nullifyBluetoothWriteParams() {
        // Empty strings count as missing in the TextUtils.isEmpty check, so the write waits for
        // fresh values.
        mStatus = "";
        mIdentity = "";
        mHubChannelBgn = "";
        mHubChannelAc = "";
        mFirmwareVersion = "";
        mConnectivityStatus = "";
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // PRIVATE - WIFI
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void setupWifi() {
        // Every WiFi retry starts again from the WiFi off/on refresh.
        setupWifiRefresh();
    }

    private void setupWifiRefresh() {
        // Turns WiFi off, waits 5 s, turns it on, waits 10 s: 15 s before scan results are
        // inspected.
        Observable.just(true)
                .doOnNext(result -> {
                    WifiUtils.setWifiEnabled(getActivity().getApplication(), false);
                })
                .delay(5, TimeUnit.SECONDS)
                .doOnNext(result -> {
                    WifiUtils.setWifiEnabled(getActivity().getApplication(), true);
                })
                .delay(10, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSetupWifiRefreshSuccess, this::onSetupWifiRefreshError);
    }

    final void onSetupWifiRefreshSuccess(Boolean result) {
        // Counts setup networks not yet in mLumaList. None means wait by polling; one or more
        // means connect now.
        if (WifiUtils.countNewSetupNetworks(getActivity().getApplication(), mLumaList) == 0) {
            setupWifiPolling();
        }
        else {
            setupWifiConnect();
        }
    }

    final void onSetupWifiRefreshError(Throwable error) {
        onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error while refreshing device WiFi connection - Hub setup");
    }

    private void setupWifiPolling() {
        // Send analytics
        mAnalyticsManager.sendEventLumaConnectSetupWifiPolling();

        // Checks once per second; first() ends the chain at the first positive count. Only onStop
        // or the overall timeout ends an endless wait.
        Observable.interval(1, TimeUnit.SECONDS)
                .map(l -> WifiUtils.countNewSetupNetworks(getActivity().getApplication(), mLumaList))
                .map(integer -> integer > 0)
                .filter(result -> result)
                .first()
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSetupWifiPollingSuccess, this::onSetupWifiPollingFailure);
    }

    final void onSetupWifiPollingSuccess(Boolean result) {
        setupWifiConnect();
    }

    final void onSetupWifiPollingFailure(Throwable error) {
        // If there is no new Luma, go to the error screen
        if (WifiUtils.countNewSetupNetworks(getActivity().getApplication(), mLumaList) == 0) {
            onSetupError(ErrorLumaSetupState.NO_LUMA_FOUND, "No Broadcasting Lumas found during Wifi setup");
        }
        else {
            setupWifiConnect();
        }
    }

    private void setupWifiConnect() {
        // Send analytics
        mAnalyticsManager.sendEventLumaConnectSetupWifiConnecting();

        // Find SSID
        String ssid = null;
        List<String> lumaList = mLumaList;
        WifiManager wifiManager = (WifiManager) getActivity().getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> wifiList = wifiManager.getScanResults();
        for (ScanResult wifi : wifiList) {
            // Takes the first scan result named "lumasetup-…" on a frequency below 5000 MHz, that
            // is the 2.4 GHz band. Example: 2437 MHz is accepted and 5180 MHz is skipped.
            if ((wifi.SSID != null) && (wifi.SSID.startsWith("lumasetup-")) && (wifi.frequency < 5000)) {
                // Skips SSIDs already in mLumaList, so each retry tries another access point.
                if (!lumaList.contains(wifi.SSID)) {
                    ssid = wifi.SSID;
                    break;
                }
            }
        }

        // Covers a scan list with no eligible SSID, even though the count above was positive.
        if (TextUtils.isEmpty(ssid)) {
            onSetupError(ErrorLumaSetupState.NO_LUMA_FOUND, "Empty SSID found during WiFi setup");
        }
        else {
            // Recorded before connecting, so a later refresh won't pick this SSID again.
            mLumaList.add(ssid);

            String finalSsid = ssid;
            // Adds the network, waits 10 s, connects, then waits 20 s: 30 s before the hub is
            // queried.
            Observable.just(true)
                    .doOnNext(onNext -> {
                        WifiUtils.addWifiNetwork(getActivity().getApplication(), finalSsid);
                    })
                    .delay(10, TimeUnit.SECONDS)
                    .doOnNext(onNext -> {
                        WifiUtils.connectToNetwork(getActivity().getApplication(), finalSsid);
                    })
                    .delay(20, TimeUnit.SECONDS)
                    .doOnNext(onNext -> {
                        WifiUtils.isSetupNetworkConnected(getActivity().getApplication());
                    })
                    .compose(bindUntilEvent(FragmentEvent.STOP))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSetupWifiConnectSuccess, this::onSetupWifiConnectError);
        }
    }

    /**
     * Once joined to the hub's access point, the hub's own web API is queried, starting with its
     * status.
     */
    final void onSetupWifiConnectSuccess(Boolean result) {
        setupWifiCheckConnectivityStatus();
    }

    final void onSetupWifiConnectError(Throwable error) {
        onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error while connecting to Luma SSID - Hub setup");
    }

    private void setupWifiCheckConnectivityStatus() {
        // Each hub request below has a 10 s Rx timeout, runs on the io scheduler and is delivered
        // on the main thread.
        mWebManager.setupHubStatus()
                .timeout(10, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onSetupWifiCheckConnectivityStatusSuccess, this::onSetupWifiCheckConnectivityStatusError);
    }

    final void onSetupWifiCheckConnectivityStatusSuccess(SetupHubStatusRequestResponse response) {
        // A missing response or status restarts the whole WiFi path instead of showing an error.
        if (response != null && response.getStatus() != null) {
            String status = response.getStatus();

            Timber.d("mStatus: %s", status);

            PeripheralNetworkStatus setupStatus = PeripheralNetworkStatus.from(status);

            // Send analytics
            mAnalyticsManager.sendEventLumaConnectSetupWifiConnectivityStatus(status);

            switch (setupStatus) {
                // Only CONNECTED continues, with the channel requests in order: BGN, then AC,
                // validate, async, identity, restart.
                case CONNECTED:
                    setupWifiChannelBgn();
                    break;
                case NO_INTERNET:
                    // Display error screen and log to cloud
                    onSetupError(ErrorLumaSetupState.NO_IP, "Status characteristic is wan_no_internet");
                    break;
                case NO_IP_ADDRESS:
                    // Display error screen and log to cloud
                    onSetupError(ErrorLumaSetupState.NO_IP, "Status characteristic is wan_no_ip");
                    break;
                // Repeats the refresh-and-connect cycle; only the overall timeout or onStop limits
                // these repeats.
                case NO_ETHERNET:
                    // Not available
                    // Try again by reconnecting
                    setupWifi();
                    break;
                default:
                    onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Status characteristic is unknown");
                    break;
            }
        }
        else {
            // Not available
            // Try again by reconnecting
            setupWifi();
        }
    }

    final void onSetupWifiCheckConnectivityStatusError(Throwable error) {
        // On a connection error or a timeout, try the WiFi setup again
        // else show error according to response code

        if (error instanceof ConnectException || error instanceof TimeoutException) {
            setupWifi();
        }
        else {
            // The HTTP code is stored first, so the error log that follows carries it.
            updateResponseCode(error);
            onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error while connecting to /hub/status api");
        }
    }

    private void setupWifiChannelBgn() {
        mWebManager.setupHubChannelBgn()
                .timeout(10, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onSetupWifiChannelBgnSuccess, this::onSetupWifiChannelBgnError);
    }

    final void onSetupWifiChannelBgnSuccess(SetupHubChannelBgnRequestResponse response) {
        if (response != null) {
            String channel = response.getChannel();
            // The channel from the hub is stored on the shared Network, which setupWifiValidate
            // and onSetupWifiAsync read.
            mDataManager.getNetwork().setChannelBgn(channel);
            setupWifiChannelAc();
        }
        else {
            onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error: received empty/null response for hub/channel/bgn request");
        }
    }

    final void onSetupWifiChannelBgnError(Throwable error) {
        updateResponseCode(error);
        onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error while connecting to hub/channel/bgn api");
    }

    private void setupWifiChannelAc() {
        mWebManager.setupHubChannelAc()
                .timeout(10, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onSetupWifiChannelAcSuccess, this::onSetupWifiChannelAcError);
    }

    final void onSetupWifiChannelAcSuccess(SetupHubChannelAcRequestResponse response) {
        if (response != null) {
            String channel = response.getChannel();
            mDataManager.getNetwork().setChannelAc(channel);
            setupWifiValidate();
        }
        else {
            onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error: received empty/null response for hub/channel/ac request");
        }
    }

    final void onSetupWifiChannelAcError(Throwable error) {
        updateResponseCode(error);
        onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error while connecting to hub/channel/ac api");
    }

    private void setupWifiValidate() {
        // Send analytics
        mAnalyticsManager.sendEventLumaConnectSetupWifiValidating();

        // Builds the same sanitized values as the Bluetooth write, but takes the channels from the
        // Network as filled by the two channel requests.
        Network network = mDataManager.getNetwork();
        Luma hub =  mDataManager.getHub();

        String networkId = String.valueOf(network.getId());
        String networkName = hub.getName();
        if (StringUtils.containsInvalidChars(networkName)) {
            networkName = "Luma";
        }
        String ssid = network.getName();
        String passphrase = network.getPassword();
        if (StringUtils.containsInvalidChars(ssid)) {
            ssid = "ConfiguringWifi403";
        }
        if (StringUtils.containsInvalidChars(passphrase)) {
            passphrase = StringUtils.generateRandomString();
        }
        String channelBgn = network.getChannelBgn();
        String channelAc = network.getChannelAc();
        String meshPassword = network.getMeshPassword();
        String placementX = String.valueOf(hub.getLocation().getX());
        String placementY = String.valueOf(hub.getLocation().getY());
        String placementZ = String.valueOf(hub.getLocation().getZ());

        // The hub validates the configuration here; onSetupWifiAsync sends the same values to
        // apply it.
        mWebManager.setupHubValidate(networkId, networkName, ssid, passphrase, channelBgn, channelAc, meshPassword, placementX, placementY, placementZ)
                .timeout(10, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onSetupWifiValidateSuccess, this::onSetupWifiValidateError);
    }

    /**
     * The response has no body; success alone moves on to the async call.
     */
    final void onSetupWifiValidateSuccess(Void v) {
        onSetupWifiAsync();
    }

    final void onSetupWifiValidateError(Throwable error) {
        updateResponseCode(error);
        onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error while connecting to hub/setup/validate api");
    }

    private void onSetupWifiAsync() {
        // Send analytics
        mAnalyticsManager.sendEventLumaConnectSetupWifiWriting();

        // The values are gathered again rather than reused from validate, with the same fallbacks
        // applied below.
        Network network = mDataManager.getNetwork();
        Luma hub =  mDataManager.getHub();

        String networkId = String.valueOf(network.getId());
        String networkName = hub.getName();
        String ssid = network.getName();
        String passphrase = network.getPassword();
        String channelBgn = network.getChannelBgn();
        String channelAc = network.getChannelAc();
        String meshPassword = network.getMeshPassword();
        String placementX = String.valueOf(hub.getLocation().getX());
        String placementY = String.valueOf(hub.getLocation().getY());
        String placementZ = String.valueOf(hub.getLocation().getZ());

        // Fallbacks match setupWifiValidate, so validate and async receive the same fixed names
        // for invalid input. A passphrase with invalid characters is replaced by a separate random
        // string in each call.
        if (StringUtils.containsInvalidChars(networkName)) {
            networkName = "Luma";
        }
        if (StringUtils.containsInvalidChars(ssid)) {
            ssid = "ConfiguringWifi403";
        }
        if (StringUtils.containsInvalidChars(passphrase)) {
            passphrase = StringUtils.generateRandomString();
        }

        mWebManager.setupHubAsync(networkId, networkName, ssid, passphrase, channelBgn, channelAc, meshPassword, placementX, placementY, placementZ)
                .timeout(10, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onSetupWifiAsyncSuccess, this::onSetupWifiAsyncError);
    }

    final void onSetupWifiAsyncSuccess(Void v) {
        // The identity is requested only after the async call succeeds.
        setupHubIdentity();
    }

    final void onSetupWifiAsyncError(Throwable error) {
        updateResponseCode(error);
        onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error while connecting to hub/setup/async api");
    }

    private void setupHubIdentity() {
        mWebManager.setupHubIdentity()
                .timeout(10, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onsetupHubIdentitySuccess, this::onsetupHubIdentityError);
    }

    final void onsetupHubIdentitySuccess(SetupHubIdentityRequestResponse response) {
        if (response != null) {
            // mIdentity is filled here for the later setLumaIdStart call and for cloud error logs.
            mIdentity = response.welneVoUuid();
            mDataManager.getHub().setId(UuidUtils.parseUuid(mIdentity));
            setupWifiRestart();
        }
        else {
            onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error: received empty/null response for /identity request");
        }
    }

    final void onsetupHubIdentityError(Throwable error) {
        updateResponseCode(error);
        onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error while connecting to /identity api");
    }

    /**
     * Same 5 s off and 10 s on toggle as setupWifiRefresh, so the phone drops the hub's access
     * point.
     */
    private void setupWifiRestart() {
        Observable.just(true)
                .doOnNext(result -> {
                    WifiUtils.setWifiEnabled(getActivity().getApplication(), false);
                })
                .delay(5, TimeUnit.SECONDS)
                .doOnNext(result -> {
                    WifiUtils.setWifiEnabled(getActivity().getApplication(), true);
                })
                .delay(10, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSetupWifiRestartSuccess, this::onSetupWifiRestartError);
    }

    final void onSetupWifiRestartSuccess(Boolean result) {
        // Proceeds once the phone is no longer on the setup network; otherwise the toggle repeats
        // until that is true, onStop, or the overall timeout.
        if (!WifiUtils.isSetupNetworkConnected(getActivity().getApplication())) {
            // The WiFi path sends the start call here. setLumaIdComplete is never sent on this
            // path, since onSetupSuccess calls it only for Bluetooth.
            setLumaIdStart();
            updateNetwork();
        }
        else {
            setupWifiRestart();
        }
    }

    final void onSetupWifiRestartError(Throwable error) {
        updateResponseCode(error);
        onSetupError(ErrorLumaSetupState.SETUP_WIFI, "Error while restarting the device wifi connection - hub setup");
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // PRIVATE - CLOUD
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void setLumaIdStart() {
        // Bound to DESTROY, not STOP, so the call can finish after the step has ended. A failure
        // is only logged to the cloud; the step does not stop.
        String jobWebTokenKey = mPreferencesManager.getToken();
        String jobEmailKey = mPreferencesManager.getEmail();

        mWebManager.setLumaIdStart(jobWebTokenKey, jobEmailKey, mIdentity)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(aVoid -> {
                    Timber.d("setLumaIdStart:Luma ID sent to server.");
                }, throwable -> {
                    Timber.d("setLumaIdStart:Luma ID not sent to server.");
                    updateResponseCode(throwable);
                    sendErrorLogToCloud(ErrorLumaSetupState.OTHER , "start_setup call failed");
                });
    }

    /**
     * Reports the finished hub to the cloud with its location, name and network credentials. It
     * uses the same DESTROY binding and failure handling as setLumaIdStart.
     */
    private void setLumaIdComplete() {
        String jobWebTokenKey = mPreferencesManager.getToken();
        String jobEmailKey = mPreferencesManager.getEmail();

        String hubName = mDataManager.getHub().getName();
        HomeLocation location = mDataManager.getHub().getLocation();
        Network network = mDataManager.getNetwork();
        String network_id = String.valueOf(network.getId());
        String ssid = network.getName();
        String passphrase = network.getPassword();

        // Sends the same mIdentity that setLumaIdStart sent for this hub.
        mWebManager.setLumaIdComplete(jobWebTokenKey, jobEmailKey, mIdentity, location, hubName, ssid, network_id, passphrase)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(aVoid -> {
                    Timber.d("setLumaIdComplete:Luma ID sent to server.");
                }, throwable -> {
                    Timber.d("setLumaIdComplete:Luma ID not sent to server.");
                    updateResponseCode(throwable);
                    sendErrorLogToCloud(ErrorLumaSetupState.OTHER , "complete_setup call failed");
                });
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // PRIVATE - HELPER
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void updateNetwork() {
        // Get required objects
        String jobWebTokenKey = mPreferencesManager.getToken();
        // Token and email come from preferences on each call, so the current login is used.
        String jobEmailKey = mPreferencesManager.getEmail();
        // The device's default timezone id, such as "Europe/Paris", is attached to the network
        // sent to the cloud.
        String timezoneId = TimeZone.getDefault().getID();
        // A Network built from the stored one; the stored network is replaced only when the call
        // succeeds.
        Network network = Network.from(mDataManager.getNetwork());
        network.setTimeZone(timezoneId);
        Home home = mDataManager.getHome();

        // A 5 s timeout, bound to PAUSE rather than STOP. If the fragment pauses first, neither
        // callback runs and the step does not navigate.
        mWebManager.updateNetwork(jobWebTokenKey, jobEmailKey, network, home)
                .timeout(5, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onUpdateNetworkSuccess, this::onUpdateNetworkError);
    }

    /**
     * The cloud response becomes the stored network and home before navigation.
     */
    final void onUpdateNetworkSuccess(NetworkRequestResponse networkResponse) {
        mDataManager.setNetwork(Network.from(networkResponse));
        mDataManager.setHome(Home.from(networkResponse));
        onSetupSuccess();
    }

    /**
     * A failed or timed-out update still counts as a finished setup; the stored network stays as
     * it was.
     */
    final void onUpdateNetworkError(Throwable throwable) {
        onSetupSuccess();
    }

    /**
     * Shared end of both paths: sends the Bluetooth completion report, stops every timer and BLE
     * activity, then hands navigation to the hosting activity.
     */
    private void onSetupSuccess() {
        // Mark as set up
        if (mDataManager.isBluetoothSetup()) {
            setLumaIdComplete();
        }

        // Navigate on success
        teardownOverall();
        // Callbacks can arrive after the fragment is detached; navigation is skipped then. The
        // hosting activity is expected to implement SetupNavigationListener.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishHubBootingSetupFragment();
        }
    }

    /**
     * Shared failure end: logs to the cloud first, while mIdentity and mResponseCode still hold
     * the values from this attempt, then tears down and shows the error screen for the given
     * state.
     */
    private void onSetupError(ErrorLumaSetupState state, String details) {
        // Log error
        sendErrorLogToCloud(state, details);

        // Navigate on error
        teardownOverall();
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).showErrorLumaSetupFragment(state);
        }
    }

    /**
     * Not bound to the lifecycle, so the log request keeps running after teardown and navigation.
     * A failure of the log itself is only written to the local log.
     */
    private void sendErrorLogToCloud(ErrorLumaSetupState state, String details) {
        String jobWebTokenKey = mPreferencesManager.getToken();
        String jobEmailKey = mPreferencesManager.getEmail();
        // Sent as "BLE" or "WiFi", depending on the path taken.
        String connectionType = mDataManager.isBluetoothSetup() ? "BLE" : "WiFi";

        // The email is passed twice: once with the token and once as an event field.
        mWebManager.sendEventToCloud(jobWebTokenKey, jobEmailKey, "error", "set_up",
                state.name(), details, mIdentity, jobEmailKey, mResponseCode, connectionType, "hub")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(aVoid -> {
                    Timber.d("sendEventToCloud was SUCCESS!");

                }, throwable -> {
                    Timber.d("sendEventToCloud was FAILED!");
                });
    }

    /**
     * Only HTTP errors change the stored code; timeouts and connection errors keep the previous
     * value.
     */
    private void updateResponseCode(Throwable throwable) {
        if (throwable instanceof HttpException) {
            mResponseCode = String.valueOf(((HttpException) throwable).code());
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // PRIVATE - ANALYTICS
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void onCreateAnalytics() {
        // The connect attempt is reported as the number of Lumas already stored. Example: two
        // stored Lumas are sent as "2". The Luma id is always "0".
        String connectAttempt = String.valueOf(mDataManager.getLumas().size());
        String lumaId = "0";
        String hubIpAddress = mDataManager.getHub().getIpAddress();
        mAnalyticsManager.sendEventLumaConnectSetup(connectAttempt, lumaId, hubIpAddress);
    }
}
