/*
 * Forwards user-interface and setup events to analytics services: most methods send one fixed
 * event name to Mixpanel, and some add a small JSON property object built from their arguments.
 * The login and register overloads also identify the user by email in both Mixpanel and Intercom
 * and set profile and super properties. Logout resets both services, and the pause pair also
 * engages Apptentive under the same event name. The four injected dependencies are held in fields;
 * the Timber tree and the Crashlytics instance are only handed out through getters, while this
 * class's own error logging goes through static Timber calls. Identity set at login or register
 * stays on the Mixpanel instance and attaches to later events until sendEventLogout resets it.
 */
package com.welnevo.android.model.analytics;

import android.content.Context;

import com.apptentive.android.sdk.Apptentive;
import com.crashlytics.android.Crashlytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import timber.log.Timber;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each event method returns nothing and catches only JSONException, so any other exception is not
 * handled here, such as a NullPointerException from a null map argument.
 */
public class LiveAnalyticsManager implements AnalyticsManager {

    /**
     * Used only as the context argument to Apptentive.engage in the pause and unpause events.
     */
    protected Context mContext;

    /**
     * The tree and the Crashlytics instance below are only returned by the getters; logging inside
     * this class calls static Timber rather than this tree.
     */
    protected Timber.Tree mTree;
    protected Crashlytics mCrashlytics;
    /**
     * The single Mixpanel instance behind every track call. Calling identify, alias or reset on it
     * changes the distinct id that all later events from this instance carry.
     */
    protected MixpanelAPI mMixpanel;

    @Inject
    public LiveAnalyticsManager(Context context, Timber.Tree tree, Crashlytics crashlytics, MixpanelAPI mixpanel) {
        this.mContext = context;

        this.mTree = tree;
        this.mCrashlytics = crashlytics;
        this.mMixpanel = mixpanel;

    }

    @Override
    public Timber.Tree getTree() {
        return mTree;
    }

    @Override
    public Crashlytics getCrashlytics() {
        return mCrashlytics;
    }

    /**
     * Intercom is reset first. Then track("Logout") runs before reset(). Keep that order so the
     * "Logout" name is passed before the no-argument call is made.
     */
    @Override
    public void sendEventLogout() {
        // Intercom is reached through its static client in this and the identity methods, so it
        // cannot be replaced through the constructor.
        Intercom.client().reset();
        mMixpanel.track("Logout");
        // Mixpanel's reset clears the distinct id and the super properties registered at login or
        // register, so events after logout no longer carry Name, Email, Phone or Build Type.
        mMixpanel.reset();
    }

    @Override
    public void sendEventLogin() {
        // The no-argument overload only records the screen view; identity is set by the
        // three-argument overload below.
        mMixpanel.track("Login Screen");
    }

    /**
     * The email address is the identity key in this method. It is the Intercom user id and the
     * argument given to identify and to identify on getPeople(). Changing how users are identified means changing every
     * use of email here and in the register variant below.
     */
    @Override
    public void sendEventLogin(String name, String email, String phone) {
        // The user is registered here, before updateUser at the end of the method, so the name and
        // email attributes sent later are applied to this identified user.
        Intercom.client().registerIdentifiedUser(Registration.create().withUserId(email));

        // identify switches the Mixpanel distinct id to the email. The register variant uses alias
        // instead.
        mMixpanel.identify(email);
        mMixpanel.getPeople().identify(email);
        // The dollar-prefixed keys are Mixpanel's reserved people properties, so they fill the
        // profile's built-in name, email and phone fields rather than creating custom ones.
        mMixpanel.getPeople().set("$name", name);
        mMixpanel.getPeople().set("$email", email);
        mMixpanel.getPeople().set("$phone", phone);
        // Everything from here to the catch shares one try. If any put throws, neither the super
        // properties nor the Intercom update is sent, even though the people properties above are
        // already set.
        try {
            JSONObject json = new JSONObject();
            json.put("Name", name);
            json.put("Email", email);
            // Android's JSONObject.put removes the key when the value is null, so a null phone
            // leaves Phone out of the super properties instead of storing null.
            json.put("Phone", phone);
            // Build Type is fixed to External in both the login and register overloads.
            json.put("Build Type", "External");
            // Super properties are attached to every later track call from this instance until
            // sendEventLogout resets them.
            mMixpanel.registerSuperProperties(json);
            // Intercom receives name and email only; phone goes only to Mixpanel.
            Map<String, Object> userMetaData = new HashMap<String, Object>();
            userMetaData.put("name", name);
            userMetaData.put("email", email);
            Intercom.client().updateUser(userMetaData);
        } catch (JSONException e) {
            // This handler and its register twin log at error level, while every other catch in
            // this class uses Timber.d.
            Timber.e(e);
        }
    }

    @Override
    public void sendEventRegister() {
        // Records only the screen view; the three-argument overload below sets identity.
        mMixpanel.track("Register Screen");
    }

    @Override
    public void sendEventRegister(String name, String email, String phone) {
        // The Intercom registration is the same as at login, with the email as the user id.
        Intercom.client().registerIdentifiedUser(Registration.create().withUserId(email));

        // alias with a null original maps the email onto the current distinct id, where login's
        // identify replaces that id. As a result, events tracked before registration stay on the
        // same person.
        mMixpanel.alias(email, null);
        mMixpanel.getPeople().identify(email);
        mMixpanel.getPeople().set("$name", name);
        mMixpanel.getPeople().set("$email", email);
        mMixpanel.getPeople().set("$phone", phone);
        // From here on the steps match the login overload line for line, so a change to the
        // properties sent at login needs the same change here to keep the two paths consistent.
        try {
            JSONObject json = new JSONObject();
            json.put("Name", name);
            json.put("Email", email);
            json.put("Phone", phone);
            json.put("Build Type", "External");
            mMixpanel.registerSuperProperties(json);
            Map<String, Object> userMetaData = new HashMap<String, Object>();
            userMetaData.put("name", name);
            userMetaData.put("email", email);
            Intercom.client().updateUser(userMetaData);
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    @Override
    public void sendEventWelcome() {
        mMixpanel.track("Welcome Screen");
    }

    @Override
    public void sendEventBuy() {
        mMixpanel.track("Buy Luma Button");
    }


    @Override
    public void sendEventWifi() {
        mMixpanel.track("Wifi Screen");
    }

    @Override
    public void sendEventWifiLoad(int online, int offline) {
        // The counts go in as JSON numbers. For example, online 3 and offline 1 send
        // {"Online":3,"Offline":1} with the load event. The catch exists only because put is
        // declared to throw JSONException.
        try {
            JSONObject json = new JSONObject();
            json.put("Online", online);
            json.put("Offline", offline);
            mMixpanel.track("Wifi Screen - Load", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }


    @Override
    public void sendEventSecurity() {
        mMixpanel.track("Security Screen");
    }

    @Override
    public void sendEventThings() {
        mMixpanel.track("Things Screen");
    }

    @Override
    public void sendEventGeneralFilter() {
        mMixpanel.track("General Filter Screen");
    }

    @Override
    public void sendEventPause() {
        // Pause and unpause go to both Mixpanel and Apptentive under the same event name, so
        // renaming one means changing both calls. Apptentive needs the stored context.
        mMixpanel.track("Pause");
        Apptentive.engage(mContext, "Pause");
    }

    @Override
    public void sendEventUnpause() {
        mMixpanel.track("Unpause");
        Apptentive.engage(mContext, "Unpause");
    }

    @Override
    public void sendEventPauseUser(String personName) {
        // Only the person's name is sent, under Person Name; the network-wide pause above sends no
        // properties at all.
        try {
            JSONObject json = new JSONObject();
            json.put("Person Name", personName);
            mMixpanel.track("Pause Person", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventUnpauseUser(String personName) {
        try {
            JSONObject json = new JSONObject();
            json.put("Person Name", personName);
            mMixpanel.track("Unpause Person", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventUserEdit() {
        mMixpanel.track("User Edit Screen");
    }

    @Override
    public void sendEventUserFilter() {
        mMixpanel.track("User Filter Screen");
    }

    @Override
    public void sendEventUserTimer() {
        mMixpanel.track("User Timer Screen");
    }

    @Override
    public void sendEventUserDevices() {
        mMixpanel.track("User Devices Screen");
    }

    @Override
    public void sendEventUsersList() {
        mMixpanel.track("Users List Screen");
    }

    @Override
    public void sendEventUserSelectBedTimePolicy() {
        mMixpanel.track("User Bed Time Screen");
    }

    @Override
    public void sendEventUserBedTimePolicySave(String daysOfWeek, String startTime, String endTime) {
        try {
            JSONObject json = new JSONObject();
            json.put("Days of Week", daysOfWeek);
            json.put("Start Time", startTime);
            json.put("End Time", endTime);
            mMixpanel.track("Bed Time Update Screen - Save", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventUsersBedtimeEnable() {
        mMixpanel.track("Enable Bed Time");
    }

    @Override
    public void sendEventDeviceDetail() {
        mMixpanel.track("Device Detail Screen");
    }

    @Override
    public void sendEventDeviceList() {
        mMixpanel.track("Device List Screen");
    }

    /**
     * Each network settings event below sends one fixed name with no properties. The name is the
     * event's only key on the Mixpanel side, so renaming one starts a separate event there.
     */
    @Override
    public void sendEventNetworkSettings() {
        mMixpanel.track("Network Settings Screen");
    }

    @Override
    public void sendEventNetworkAdvancedSettingsScreen() {
        mMixpanel.track("Network Advanced Settings Screen");
    }

    @Override
    public void sendEventNetworkDhcpSettingsScreen() {
        mMixpanel.track("Network DHCP Settings Screen");
    }

    @Override
    public void sendEventNetworkDhcpLeaseDeviceListingScreen() {
        mMixpanel.track("Network DHCP Lease Device Listing Screen");
    }

    @Override
    public void sendEventNetworkDhcpLeaseAddEditScreen() {
        mMixpanel.track("Network DHCP Lease Add Edit Screen");
    }

    @Override
    public void sendEventNetworkPortForwardSettingsScreen() {
        mMixpanel.track("Network Port Forward Settings Screen");
    }

    @Override
    public void sendEventAccountSettings() {
        mMixpanel.track("Account Settings Screen");
    }

    @Override
    public void sendEventSubscriptionSettings() {
        mMixpanel.track("Subscription Settings Screen");
    }

    @Override
    public void sendEventAlertInvite() {
        mMixpanel.track("Invite Screen");
    }

    @Override
    public void sendEventAlertsList() {
        mMixpanel.track("Alerts List Screen");
    }

    @Override
    public void sendEventFlyoutPrioritize() {
        mMixpanel.track("Device Flyout - Prioritize");
    }


    @Override
    public void sendEventModemConnectSetup() {
        mMixpanel.track("Setup Modem Connect");
    }

    @Override
    public void sendEventLocationNameSetup() {
        mMixpanel.track("Setup Luma Location Name Screen");
    }

    @Override
    public void sendEventNetworkCredentialsSetup() {
        mMixpanel.track("Setup Network Credential Screen");
    }

    @Override
    public void sendEventLumaCountSetup(int lumaCount) {
        // The count is sent as a JSON number here, while the connect-setup event further down
        // sends its count and index as strings.
        try {
            JSONObject json = new JSONObject();
            json.put("Luma Count", lumaCount);
            mMixpanel.track("Setup Luma Count Screen", json);

        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventSetupBootingTimeout() {
        // The timeout events reuse the connect and activating screen names with a Timeout suffix,
        // so they stay separate from the plain screen-view events.
        mMixpanel.track("Setup Luma Connect Screen - Timeout");
    }

    @Override
    public void sendEventSetupActivatingTimeout() {
        mMixpanel.track("Setup Luma Activating Screen - Timeout");
    }

    @Override
    public void sendEventLumaConfiguring() {
        mMixpanel.track("Configuring Luma - Select");
    }

    @Override
    public void sendEventLumaDelete(String lumaId, String typeOfLumaDeleted, int estimatedLumasAfterDelete) {
        // The id, the type and the estimated remaining count come straight from the caller. The
        // estimate is not checked here, so a zero or negative value is sent as is.
        try {
            JSONObject json = new JSONObject();
            json.put("LumaId", lumaId);
            json.put("typeOfLumaDeleted", typeOfLumaDeleted);
            json.put("Estimated No. of Lumas After Delete", estimatedLumasAfterDelete);
            mMixpanel.track("My Account - Delete a Luma", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendOtaInProgressScreen() {
        mMixpanel.track("OTA In Progress Screen");
    }

    @Override
    public void sendOtaInProgressScreenClose(int launchCount) {
        // The launch count is sent as a number. Both OTA close events use the same Launch Count
        // key and differ only in event name.
        try {
            JSONObject json = new JSONObject();
            json.put("Launch Count", launchCount);
            mMixpanel.track("OTA In Progress Screen Close", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendOtaCompleteScreenClose(int launchCount) {
        try {
            JSONObject json = new JSONObject();
            json.put("Launch Count", launchCount);
            mMixpanel.track("OTA Complete Screen Close", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventSetupLightRingNotTurningSolidBlue() {
        // Each of the waited-screen handlers from here on sends one fixed choice name with no
        // properties, and none of them touch Intercom or Apptentive.
        mMixpanel.track("Setup Luma Waited - Luma not Turning solid blue?");
    }

    @Override
    public void sendEventSetupWaitedHelpMe() {
        mMixpanel.track("Setup Luma Waited - I waited, help me!");
    }

    @Override
    public void sendEventSetupContinueWaiting() {
        mMixpanel.track("Setup Luma Waited - Continue Waiting");
    }

    @Override
    public void sendEventSetupLightRingSpinningBlue() {
        mMixpanel.track("Setup Luma Waited - Spinning Blue");
    }

    @Override
    public void sendEventSetupLightRingRed() {
        mMixpanel.track("Setup Luma Waited - Light Ring Red");
    }

    @Override
    public void sendEventSetupLightRingSpinningPurple() {
        mMixpanel.track("Setup Luma Waited - Spinning Purple");
    }

    @Override
    public void sendEventSetupLightRingTurnOff() {
        mMixpanel.track("Setup Luma Waited - Light Ring Off");
    }

    @Override
    public void sendEventSetupDoNotMatchMyLuma() {
        mMixpanel.track("Setup Luma Waited - These don't match my Luma");
    }

    @Override
    public void sendEventSetupCallSupport() {
        mMixpanel.track("Setup Luma Waited - Call Support");
    }

    @Override
    public void sendEventSetupCallSupportCancel() {
        mMixpanel.track("Setup Luma Waited - Cancel");
    }

    @Override
    public void sendEventSetupHasAnotherLumaPositive(String email) {
        // Mixpanel gets only the event name, while Intercom gets the same name plus the email
        // under the key Email. A null email is still stored, because HashMap accepts null values.
        mMixpanel.track("Have Another Luma - Yes");

        Map<String,String> infoMap = new HashMap<>();
        infoMap.put("Email", email);
        Intercom.client().logEvent("Have Another Luma - Yes", infoMap);
    }

    @Override
    public void sendEventSetupHasAnotherLumaNegative() {
        // The negative answer goes only to Mixpanel, with no email and no Intercom event.
        mMixpanel.track("Have Another Luma - No");
    }

    @Override
    public void sendEventSetupRedRingContactChat() {
        mMixpanel.track("Red Ring Contact - Chat");
    }

    @Override
    public void sendEventSetupRedRingContactCall() {
        mMixpanel.track("Red Ring Contact - Call");
    }

    @Override
    public void sendEventSetupUseAnotherLumaReady() {
        mMixpanel.track("Use Another Luma - I'm Ready");
    }


    @Override
    public void sendEventSetupSsidScreen() {
        mMixpanel.track("Luma Setup SSID Screen");
    }

    @Override
    public void sendEventSetupSsidScreenWifiSettings() {
        mMixpanel.track("Luma Setup SSID Screen - WiFI Settings");
    }

    @Override
    public void sendEventSetupSsidScreenTryAgain() {
        mMixpanel.track("Luma Setup SSID Screen - Try Again");
    }

    @Override
    public void sendEventSetupNoNetworkTryAgain() {
        mMixpanel.track("No Network Connection - Try Again");
    }

    @Override
    public void sendEventSetupNoNetworkTroubleshoot() {
        mMixpanel.track("No Network Connection - I can't get a connection");
    }

    @Override
    public void sendEventSetupNoNetworkTroubleshootTryAgain() {
        mMixpanel.track("I can't get a connection - Try Again");
    }

    @Override
    public void sendEventSetupNoNetworkTroubleshootContactSupport() {
        mMixpanel.track("I can't get a connection - Contact Support");
    }


    @Override
    public void sendEventCustomDns() {
        // Custom DNS sends a separate event name for each toggle direction, unlike stealth mode
        // below, which sends one event with a Status property.
        mMixpanel.track("Custom DNS Screen");
    }

    @Override
    public void sendEventCustomDnsSwitchOn() {
        mMixpanel.track("Custom DNS - Toggle ON");
    }

    @Override
    public void sendEventCustomDnsSwitchOff() {
        mMixpanel.track("Custom DNS - Toggle OFF");
    }

    @Override
    public void sendEventCustomDnsSave() {
        mMixpanel.track("Custom DNS - Save");
    }

    @Override
    public void sendEventAccountCreationSave(String email) {
        // Mixpanel and Intercom receive different event names here. The Intercom key is lowercase
        // email, unlike the Email key in the another-device event above.
        mMixpanel.track("Account Creation Screen - Save");

        Map<String,String> infoMap = new HashMap<>();
        infoMap.put("email", email);
        Intercom.client().logEvent("Account Creation Success", infoMap);
    }

    @Override
    public void sendEventAccountRequestResponse(String response) {
        try {
            JSONObject json = new JSONObject();
            // The response string is sent unchanged under Response, with no trimming or mapping.
            json.put("Response", response);
            mMixpanel.track("AccountRequestResponse", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventNetworkRequestResponse(String network) {
        try {
            JSONObject json = new JSONObject();
            // The network string is sent unchanged under the Network key.
            json.put("Network", network);
            mMixpanel.track("NetworkRequestResponse", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventSubscriptionCTAOnLaunch() {
        mMixpanel.track("Subscription - CTA Screen Launch");
    }

    @Override
    public void sendEventSubscriptionCTAOnPushNotification() {
        mMixpanel.track("Subscriotion - Push Notification");
    }

    @Override
    public void sendEventSubscriptionSelected() {
        mMixpanel.track("Subscription - Left Nav");
    }

    @Override
    public void sendEventSubscriptionCTAFreeTrial() {
        mMixpanel.track("Subscription - CTA Free Trial");
    }

    @Override
    public void sendEventSubscriptionStartFreeTrialSelected() {
        mMixpanel.track("Payment Summary - Start Free Trial");
    }

    @Override
    public void sendEventSubscriptionPaymentSelection(String selection) {
        try {
            JSONObject json = new JSONObject();
            // The selection string is passed through unchanged under Selection.
            json.put("Selection", selection);
            mMixpanel.track("Subscription Payment Selection", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventSubscriptionConfirmationOkay() {
        mMixpanel.track("Subscription - Order Confirmation - OK");
    }

    @Override
    public void sendEventSecurityStealthModeScreen() {
        mMixpanel.track("Security - Stealth Mode Screen");
    }

    @Override
    public void sendEventSecurityAntivirusProtectionScreen() {
        mMixpanel.track("Security - AntiVirus Protection");
    }

    @Override
    public void sendEventSecurityStealthModeUpdated(boolean enabled) {
        try {
            JSONObject json = new JSONObject();
            // The boolean becomes a string, so true sends {"Status":"ON"} and false sends
            // {"Status":"OFF"}.
            json.put("Status", enabled ? "ON" : "OFF");
            mMixpanel.track("Security - Stealth Mode Save", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventSecurityAntivirusProtectionShare() {
        mMixpanel.track("AntiVirus Protection Share");
    }

    @Override
    public void sendEventSecurityVPNManageDeviceAccess(ArrayList<Map<String, Boolean>> userSelections) {
        try {
            JSONObject json = new JSONObject();
            // The whole list of maps is stored as a single property value under UserSelection, not
            // as one property per entry.
            json.put("UserSelection", userSelections);
            mMixpanel.track("Security - Stealth Mode Save", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventSecurityStealthModeTips() {
        mMixpanel.track("Security - Stealth Mode Tips");
    }

    @Override
    public void sendEventHomeDetailsSetup(int floorCount, String homeType) {
        try {
            JSONObject json = new JSONObject();
            // Floor count goes in as a JSON number and home type as a string. For example, 2
            // floors sends SetupFloorCount 2, with SetupHomeType beside it.
            json.put("SetupFloorCount", floorCount);
            json.put("SetupHomeType", homeType);
            mMixpanel.track("Setup Home Details - Next", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventLumaSelectionSetup() {
        mMixpanel.track("Setup Luma Selection Screen");
    }

    @Override
    public void sendEventLumaConnectSetup(String lumaCount, String lumaIndex, String ipAddress) {
        try {
            JSONObject json = new JSONObject();
            // All three values arrive as strings, so the count and index are sent as text rather
            // than numbers, and the IP address is sent unchanged.
            json.put("LumaCount", lumaCount);
            json.put("LumaIndex", lumaIndex);
            json.put("IpAddress", ipAddress);
            mMixpanel.track("Setup Luma Connect Screen", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventLumaActivatingSetup() {
        mMixpanel.track("Setup Luma Activating Screen");
    }

    @Override
    public void sendEventErrorSetup(String errorType) {
        try {
            JSONObject json = new JSONObject();
            // The error type is sent as given under ErrorType; a null value would drop the key and
            // leave the event without properties.
            json.put("ErrorType", errorType);
            mMixpanel.track("Setup Error Screen", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }



    @Override
    public void sendEventSuccessSetup() {
        mMixpanel.track("Setup Luma Success Screen");
    }

    @Override
    public void sendEventSuccessSetupAddNow() {
        // Add Now, Add Later and Next each record one button on the success screen; the screen
        // view itself is the separate event above.
        mMixpanel.track("Setup Luma Success Screen - Add Now");
    }

    @Override
    public void sendEventSuccessSetupAddLater() {
        mMixpanel.track("Setup Luma Success Screen - Add Later");
    }

    @Override
    public void sendEventSuccessSetupNext() {
        mMixpanel.track("Setup Luma Success Screen - Next");
    }


    @Override
    public void sendEventPlugEthernetSetup() {
        // Each setup screen below sends its own fixed name when shown, and none of them carry
        // properties.
        mMixpanel.track("Setup Plug Ethernet Screen");
    }

    @Override
    public void sendEventLumaLocationSetup() {
        mMixpanel.track("Setup Modem/Luma Location Screen");
    }

    @Override
    public void sendEventModemFloorSetup() {
        mMixpanel.track("Setup Modem Floor Screen");
    }

    @Override
    public void sendEventHowManyLumasSetup() {
        mMixpanel.track("Setup How Many Lumas Screen");
    }

    @Override
    public void sendEventSetupSuccessOverall() {
        mMixpanel.track("Setup Success Screen");
    }

    @Override
    public void sendEventLumaRename(String nameBefore, String nameAfter) {
        try {
            JSONObject json = new JSONObject();
            // Both names are always sent, so a save whose before and after names are equal is
            // still recorded as a rename event.
            json.put("Luma Name Before", nameBefore);
            json.put("Luma Name After", nameAfter);
            mMixpanel.track("Luma Rename Screen - Save", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }


    @Override
    public void sendEventAddNodeSetup() {
        mMixpanel.track("Setup Add Node Screen");
    }

    @Override
    public void sendEventDevicePrioritizeListScreen() {
        // Each device action has a screen event and a separate completion event, so a screen that
        // is opened and then left sends only the first.
        mMixpanel.track("Prioritize List Screen");
    }

    @Override
    public void sendEventDevicePrioritizeScreen() {
        mMixpanel.track("Device Prioritize Screen");
    }

    @Override
    public void sendEventDevicePrioritized() {
        mMixpanel.track("Device Prioritized");
    }

    @Override
    public void sendEventDeviceRemovePriorityScreen() {
        mMixpanel.track("Device Remove Priority Screen");
    }

    @Override
    public void sendEventDevicePriorityRemoved() {
        mMixpanel.track("Device Priority Removed");
    }

    @Override
    public void sendEventDeviceForgetScreen() {
        mMixpanel.track("Device Forget Screen");
    }

    @Override
    public void sendEventDeviceForgotten() {
        mMixpanel.track("Device Forgotten");
    }

    @Override
    public void sendEventDeviceBlockScreen() {
        mMixpanel.track("Device Block Screen");
    }

    @Override
    public void sendEventDeviceBlocked() {
        mMixpanel.track("Device Blocked");
    }

    @Override
    public void sendEventDevicePermitScreen() {
        mMixpanel.track("Device Permit Screen");
    }

    @Override
    public void sendEventDevicePermitted() {
        mMixpanel.track("Device Permitted");
    }


    @Override
    public void sendEventSecurityAlertDetailScreen() {
        mMixpanel.track("Security Alert Detail Screen");
    }

    @Override
    public void sendEventSecurityAlertDismiss(String alertType, String alertDuration) {
        try {
            JSONObject json = new JSONObject();
            // Dismiss, info and more-info send the same two properties and differ only in event
            // name. The duration is a caller-formatted string, not a number.
            json.put("Alert Type", alertType);
            json.put("Duration of Alert", alertDuration);
            mMixpanel.track("Dismiss Alert", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventSecurityAlertInfo(String alertType, String alertDuration) {
        try {
            JSONObject json = new JSONObject();
            json.put("Alert Type", alertType);
            json.put("Duration of Alert", alertDuration);
            mMixpanel.track("Info Button", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventSecurityAlertMoreInfo(String alertType, String alertDuration) {
        try {
            JSONObject json = new JSONObject();
            json.put("Alert Type", alertType);
            json.put("Duration of Alert", alertDuration);
            mMixpanel.track("More Info button", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventSecurityMode(String modeBefore, String modeAfter) {
        try {
            JSONObject json = new JSONObject();
            // The event name is the generic Save, so the before and after mode strings are what
            // tie this event to a security mode change.
            json.put("Security Mode Before", modeBefore);
            json.put("Security Mode After", modeAfter);
            mMixpanel.track("Save", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }



    @Override
    public void sendEventTimeZoneSelect(String timeZone) {
        try {
            JSONObject json = new JSONObject();
            // The chosen zone is passed as given under Time Zone.
            json.put("Time Zone", timeZone);
            mMixpanel.track("Time Zone Select", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventPickAnotherTimeZone(String devicesTimeZone) {
        try {
            JSONObject json = new JSONObject();
            // This event records the device's own time zone, not a zone the user picked.
            json.put("Devices Time Zone", devicesTimeZone);
            mMixpanel.track("Pick Another Time Zone", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventTimeZoneNeeded() {
        mMixpanel.track("Time Zone needed - Yes");
    }

    @Override
    public void sendEventLumaReboot() {
        // Reboot and identify each have a screen event, an Ok event and a Cancel event, sent as
        // three separate names.
        mMixpanel.track("Luma Reboot Screen");
    }

    @Override
    public void sendEventLumaRebootOk() {
        mMixpanel.track("Luma Reboot Ok");
    }

    @Override
    public void sendEventLumaRebootCancel() {
        mMixpanel.track("Luma Reboot Cancel");
    }

    @Override
    public void sendEventLumaIdentify() {
        mMixpanel.track("Luma Identify Screen");
    }

    @Override
    public void sendEventLumaIdentifyOk() {
        mMixpanel.track("Luma Identify Ok");
    }

    @Override
    public void sendEventLumaIdentifyCancel() {
        mMixpanel.track("Luma Identify Cancel");
    }



    @Override
    public void sendEventLumaConnectSetupWifi() {
        // The WiFi connect stages each send their own event, in whatever order the caller reaches
        // them; this class does not check the sequence.
        mMixpanel.track("Setup Luma Connect Screen - WiFi");
    }

    @Override
    public void sendEventLumaConnectSetupWifiPolling() {
        mMixpanel.track("Setup Luma Connect Screen - WiFi Polling");
    }

    @Override
    public void sendEventLumaConnectSetupWifiConnecting() {
        mMixpanel.track("Setup Luma Connect Screen - WiFi Connecting");
    }


    @Override
    public void sendEventLumaConnectSetupWifiValidating() {
        mMixpanel.track("Setup Luma Connect Screen - WiFi Validating");
    }


    @Override
    public void sendEventLumaConnectSetupWifiWriting() {
        mMixpanel.track("Setup Luma Connect Screen - WiFi Writing");
    }


    @Override
    public void sendEventLumaConnectSetupWifiConnectivityStatus(String connectivityStatus) {
        try {
            JSONObject json = new JSONObject();
            // The status string is sent unchanged under Connectivity Status.
            json.put("Connectivity Status", connectivityStatus);
            mMixpanel.track("Setup Luma Connect Screen - WiFi Connectivity Status", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventLumaConnectSetupBluetooth() {
        mMixpanel.track("Setup Luma Connect Screen - Bluetooth");
    }

    @Override
    public void sendEventLumaConnectSetupBluetoothDiscovered() {
        mMixpanel.track("Setup Luma Connect Screen - Bluetooth Discovered");

    }

    @Override
    public void sendEventLumaConnectSetupBluetoothConnected() {
        mMixpanel.track("Setup Luma Connect Screen - Bluetooth Connected");

    }

    @Override
    public void sendEventLumaConnectSetupBluetoothReading(String deleteOldPairsKey, String deleteOldPairsValue) {
        try {
            JSONObject json = new JSONObject();
            // The caller supplies both the property name and its value. For example, key "Delete
            // Old Pairs" with value "true" sends {"Delete Old Pairs":"true"}. A null key makes put
            // throw JSONException, which is caught, and the event is then not tracked.
            json.put(deleteOldPairsKey, deleteOldPairsValue);
            mMixpanel.track("Setup Luma Connect Screen - Bluetooth Reading", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventLumaConnectSetupBluetoothWriting(Map<String, String> wifiInformationMap) {
        try {
            JSONObject json = new JSONObject();
            // Each map entry becomes one property under the same key. For example, {a=1, b=2}
            // sends {"a":"1","b":"2"}. An empty map sends the event with no properties, a null
            // value drops its key, and a null map throws NullPointerException, which this catch
            // does not handle.
            for (String wifiInformation : wifiInformationMap.keySet()) {
                json.put(wifiInformation, wifiInformationMap.get(wifiInformation));
            }
            mMixpanel.track("Setup Luma Connect Screen - Bluetooth writing", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }

    @Override
    public void sendEventLumaConnectSetupBluetoothWritingSuccess() {
        mMixpanel.track("Setup Luma Connect Screen - Bluetooth Writing Success");

    }

    @Override
    public void sendEventLumaConnectSetupBluetoothConnectivityStatus(String connectivityStatus) {
        try {
            JSONObject json = new JSONObject();
            // Uses the same Connectivity Status key as the WiFi status event, so the WiFi and
            // Bluetooth paths are told apart only by event name.
            json.put("Connectivity Status", connectivityStatus);
            mMixpanel.track("Setup Luma Connect Screen - Bluetooth Connectivity Status", json);
        } catch (JSONException e) {
            Timber.d("JSONException", e);
        }
    }
}
