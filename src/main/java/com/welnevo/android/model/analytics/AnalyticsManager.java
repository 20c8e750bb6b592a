/*
 * Declares the hooks the app calls to record events: one void method per event, most with no
 * arguments and some carrying strings, counts, durations or maps that describe the event. It also
 * has two accessors for a Crashlytics instance and a Timber.Tree. The interface holds no state and
 * sets no call order, and what happens on each call is left to the implementation. Callers depend
 * only on these signatures, so adding, removing or renaming a method forces every implementation
 * to change with it.
 */
package com.welnevo.android.model.analytics;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Map;

public interface AnalyticsManager {
    /**
     * Gives callers a Crashlytics instance; the interface leaves open whether each call returns
     * the same one.
     */
    Crashlytics getCrashlytics();
    /**
     * Returns a Timber.Tree, the type Timber.plant accepts; CrashlyticsTree in this program is one
     * such subclass, though the signature does not require that one.
     */
    Timber.Tree getTree();
    void sendEventLogin();
    /**
     * Overload of the no-argument login event that adds a source, user name and detail; nothing
     * here ties the two overloads together, and the register pair below has the same shape.
     */
    void sendEventLogin(String source, String username, String detail);

    void sendEventRegister();
    void sendEventRegister(String source, String username, String detail);

    void sendEventBuy();

    void sendEventLogout();

    void sendEventPause();
    void sendEventPauseUser(String user);
    void sendEventUnpause();
    void sendEventUnpauseUser(String user);

    void sendEventDeviceList();
    void sendEventDeviceDetail();

    void sendEventAlertsList();

    void sendEventDevicePermitted();
    void sendEventDeviceForgotten();
    void sendEventDeviceBlocked();
    void sendEventDevicePrioritized();
    void sendEventDevicePriorityRemoved();

    void sendEventDevicePermitScreen();
    void sendEventDeviceBlockScreen();
    void sendEventDevicePrioritizeScreen();
    void sendEventDeviceRemovePriorityScreen();
    void sendEventDeviceForgetScreen();
    void sendEventDevicePrioritizeListScreen();

    void sendEventNetworkSettings();
    void sendEventNetworkAdvancedSettingsScreen();
    void sendEventNetworkPortForwardSettingsScreen();
    void sendEventNetworkDhcpSettingsScreen();
    void sendEventNetworkDhcpLeaseAddEditScreen();
    void sendEventNetworkDhcpLeaseDeviceListingScreen();
    /**
     * The response arrives as one String, so callers must turn whatever response object they hold
     * into text first; the account variant below works the same way.
     */
    void sendEventNetworkRequestResponse(String response);
    void sendEventCustomDns();
    void sendEventCustomDnsSave();
    void sendEventCustomDnsSwitchOn();
    void sendEventCustomDnsSwitchOff();
    void sendEventAccountSettings();
    void sendEventSubscriptionSettings();

    void sendEventAccountRequestResponse(String response);
    void sendEventAccountCreationSave(String response);
    void sendEventUserFilter();

    void sendEventSecurity();

    void sendEventSecurityStealthModeScreen();

    /**
     * Passes the new stealth mode as a boolean, so one method covers both the on and off changes.
     */
    void sendEventSecurityStealthModeUpdated(boolean stealthMode);

    void sendEventSecurityStealthModeTips();

    void sendEventSecurityAntivirusProtectionScreen();

    void sendEventSecurityAntivirusProtectionShare();

    void sendEventSecurityAlertDetailScreen();

    void sendEventGeneralFilter();
    void sendEventThings();

    void sendEventErrorSetup(String error);
    void sendEventWelcome();
    void sendEventFlyoutPrioritize();

    /**
     * A plain int count with no bound in the signature, so zero or negative values reach the
     * implementation as given.
     */
    void sendEventHomeDetailsSetup(int count, String detail);

    void sendEventLocationNameSetup();

    void sendEventModemFloorSetup();

    void sendEventModemConnectSetup();

    void sendEventNetworkCredentialsSetup();

    void sendEventPlugEthernetSetup();

    void sendEventSuccessSetup();

    void sendEventSuccessSetupAddNow();

    void sendEventSuccessSetupAddLater();

    void sendEventHowManyLumasSetup();

    void sendEventLumaActivatingSetup();

    void sendEventLumaConfiguring();

    void sendEventSetupNoNetworkTryAgain();
    void sendEventSetupNoNetworkTroubleshootContactSupport();
    void sendEventSetupNoNetworkTroubleshoot();
    void sendEventSetupNoNetworkTroubleshootTryAgain();

    void sendEventSetupCallSupport();
    void sendEventSetupCallSupportCancel();

    void sendEventSetupContinueWaiting();

    void sendEventUsersList();
    /**
     * Three strings, a type plus the existing and new policy, let one call describe a change from
     * old to new.
     */
    void sendEventUserBedTimePolicySave(String quarkBedTimeType, String existingPolicy, String newPolicy);
    void sendEventUserDevices();
    void sendEventUserTimer();
    void sendEventUserEdit();
    void sendEventUsersBedtimeEnable();
    void sendEventUserSelectBedTimePolicy();

    void sendEventSetupWaitedHelpMe();

    void sendEventSetupRedRingContactCall();
    void sendEventSetupRedRingContactChat();

    void sendEventSetupLightRingNotTurningSolidBlue();
    void sendEventSetupLightRingTurnOff();
    void sendEventSetupLightRingRed();
    void sendEventSetupLightRingSpinningBlue();
    void sendEventSetupLightRingSpinningPurple();
    void sendEventSetupBootingTimeout();
    void sendEventSetupActivatingTimeout();

    void sendEventSubscriptionCTAOnLaunch();
    void sendEventSubscriptionCTAOnPushNotification();

    void sendEventSubscriptionCTAFreeTrial();

    void sendEventSubscriptionSelected();

    void sendEventSubscriptionPaymentSelection(String paymentOption);


    void sendEventSubscriptionConfirmationOkay();

    void sendEventTimeZoneSelect(String detail);

    void sendEventTimeZoneNeeded();
    void sendEventPickAnotherTimeZone(String detail);

    void sendEventSuccessSetupNext();

    void sendEventAddNodeSetup();

    void sendEventSubscriptionStartFreeTrialSelected();

    void sendEventSetupSuccessOverall();

    void sendEventLumaCountSetup(int numLumas);

    void sendEventLumaSelectionSetup();

    void sendEventSetupSsidScreen();

    void sendEventSetupSsidScreenTryAgain();

    void sendEventSetupSsidScreenWifiSettings();

    void sendEventLumaLocationSetup();

    void sendEventSetupHasAnotherLumaPositive(String locationName);

    void sendEventSetupUseAnotherLumaReady();

    void sendEventSetupDoNotMatchMyLuma();

    void sendEventSetupHasAnotherLumaNegative();

    void sendEventLumaReboot();

    void sendEventLumaRebootOk();

    void sendEventLumaRebootCancel();

    void sendEventLumaIdentify();

    void sendEventLumaIdentifyCancel();

    void sendEventLumaIdentifyOk();

    void sendEventLumaRename(String oldName, String newName);

    /**
     * Passes an id, an address and a count; the signature does not say whether the count is taken
     * before or after the delete.
     */
    void sendEventLumaDelete(String id, String nodeIp, int nodeCount);

    void sendOtaInProgressScreen();

    /**
     * The duration here and in the next method is a bare int with no unit in the signature, so
     * callers and implementation must agree on one.
     */
    void sendOtaInProgressScreenClose(int duration);

    void sendOtaCompleteScreenClose(int duration);

    /**
     * Declared as ArrayList rather than List, so callers must pass an ArrayList; each map pairs a
     * string key with a boolean flag.
     */
    void sendEventSecurityVPNManageDeviceAccess(ArrayList<Map<String, Boolean>> enabledDeviceList);

    void sendEventSecurityMode(String modeSelected, String modeChanged);

    void sendEventSecurityAlertMoreInfo(String alertId, String alertType);

    void sendEventSecurityAlertDismiss(String alertId, String alertType);

    void sendEventSecurityAlertInfo(String alertId, String alertType);

    void sendEventWifi();

    void sendEventAlertInvite();

    /**
     * Takes a status and a duration as ints, and the signature leaves both their meaning and units
     * to caller and implementation.
     */
    void sendEventWifiLoad(int status, int duration);

    void sendEventLumaConnectSetupBluetooth();
    void sendEventLumaConnectSetupBluetoothDiscovered();
    void sendEventLumaConnectSetupBluetoothConnected();
    void sendEventLumaConnectSetupBluetoothWriting(Map<String, String> identityMap);
    void sendEventLumaConnectSetupBluetoothWritingSuccess();
    void sendEventLumaConnectSetupBluetoothReading(String name, String value);

    void sendEventLumaConnectSetupBluetoothConnectivityStatus(String status);
    void sendEventLumaConnectSetupWifiConnectivityStatus(String status);

    void sendEventLumaConnectSetupWifi();
    void sendEventLumaConnectSetupWifiPolling();
    void sendEventLumaConnectSetupWifiValidating();
    void sendEventLumaConnectSetupWifiConnecting();
    void sendEventLumaConnectSetupWifiWriting();

    /**
     * UUIDs are passed as Strings, not java.util.UUID, so callers holding UUID constants such as
     * those in BluetoothReadCharacteristics must convert them first.
     */
    void sendEventLumaConnectSetup(String serviceUuid, String characteristicUuid, String result);
}
