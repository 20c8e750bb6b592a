/*
 * Persists login details, server, reset-password and hub addresses, dialog flags, screen launch
 * counts and subscription flags in the app's default SharedPreferences, each under its own key,
 * reading and writing through an RxSharedPreferences wrapper. isLoginComplete counts a session as
 * logged in only when the token, email, account id and network id are all present. logout wipes
 * the whole file. It first reads the reset-password URL and any stored hub URL, then writes them
 * back afterwards, so those two survive while everything else is cleared.
 */
package com.welnevo.android.model.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import javax.inject.Inject;

public class LivePreferencesManager implements PreferencesManager {
    /**
     * Both fields view the same default preferences file. logout clears it through
     * mSharedPreferences while every getter and setter goes through mRxPreferences, so the clear
     * is visible to both.
     */
    protected SharedPreferences mSharedPreferences;
    protected RxSharedPreferences mRxPreferences;

    @Inject
    public LivePreferencesManager(Context context) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mRxPreferences = RxSharedPreferences.create(mSharedPreferences);
    }

    @Override
    public boolean isLoginComplete() {
        String token = getToken();
        String email = getEmail();
        String accountId = getAccountId();
        String networkId = getNetworkId();

        // TextUtils.isEmpty treats both null and "" as absent. A stored token and email with no
        // network id therefore gives false.
        boolean tokenPresent = !TextUtils.isEmpty(token);
        boolean emailPresent = !TextUtils.isEmpty(email);
        boolean accountIdPresent = !TextUtils.isEmpty(accountId);
        boolean networkIdPresent = !TextUtils.isEmpty(networkId);
        return tokenPresent && emailPresent && accountIdPresent && networkIdPresent;
    }

    @Override
    public String getToken() {
        return (String) mRxPreferences.getString("PREF_TOKEN").get();
    }

    @Override
    public void setToken(String token) {
        mRxPreferences.getString("PREF_TOKEN").set(token);
    }

    @Override
    public String getEmail() {
        return (String) mRxPreferences.getString("PREF_EMAIL").get();
    }

    @Override
    public void setEmail(String email) {
        mRxPreferences.getString("PREF_EMAIL").set(email);
    }

    @Override
    public String getAccountId() {
        return (String) mRxPreferences.getString("PREF_ACCOUNT_ID").get();
    }

    @Override
    public void setAccountId(String accountId) {
        mRxPreferences.getString("PREF_ACCOUNT_ID").set(accountId);
    }

    @Override
    public String getNetworkId() {
        return (String) mRxPreferences.getString("PREF_NETWORK_ID").get();
    }

    @Override
    public void setNetworkId(String networkId) {
        mRxPreferences.getString("PREF_NETWORK_ID").set(networkId);
    }

    @Override
    public void logout() {
        // These values must be read before the clear below, which removes them along with
        // everything else.
        String resetPwdUrl = getResetPwdUrl();
        // isSet is checked because getHubUrl returns its default when the key is unset. Writing
        // that default back would store it explicitly and make it look like a chosen setting.
        boolean hubUrlSet = mRxPreferences.getString("PREF_HUB_URL").isSet();
        String hubUrl = getHubUrl();

        // apply() updates the in-memory values at once, so the writes that follow land in the
        // already-cleared preferences and are not wiped. The token, email, ids, server URL, dialog
        // flags, launch counts and subscription flags are all removed here.
        mSharedPreferences.edit().clear().apply();

        // Keep the reset password URL across logout
        setResetPwdUrl(resetPwdUrl);
        // Keep the hub address setting too: it describes this machine, not the session
        if (hubUrlSet) {
            setHubUrl(hubUrl);
        }
    }

    @Override
    public String getServerUrl() {
        return (String) mRxPreferences.getString("PREF_SERVER_URL").get();
    }

    @Override
    public void setServerUrl(String serverUrl) {
        mRxPreferences.getString("PREF_SERVER_URL").set(serverUrl);
    }

    @Override
    public String getResetPwdUrl() {
        return (String) mRxPreferences.getString("PREF_RESET_PWD_URL").get();
    }

    @Override
    public void setResetPwdUrl(String resetPwdUrl) {
        mRxPreferences.getString("PREF_RESET_PWD_URL").set(resetPwdUrl);
    }

    /**
     * Address of the hub's local API used during setup; the hub's fixed address unless a setting
     * points elsewhere.
     */
    @Override
    public String getHubUrl() {
        // The default is returned but not stored, which is why logout checks isSet instead of
        // comparing values.
        return mRxPreferences.getString("PREF_HUB_URL", "http://192.168.55.1").get();
    }

    @Override
    public void setHubUrl(String hubUrl) {
        mRxPreferences.getString("PREF_HUB_URL").set(hubUrl);
    }

    @Override
    public boolean getShowBlockedDevices() {
        return (Boolean) mRxPreferences.getBoolean("PREF_SHOW_BLOCKED_DEVICES").get();
    }

    @Override
    public void setShowBlockedDevices(boolean show) {
        mRxPreferences.getBoolean("PREF_SHOW_BLOCKED_DEVICES").set(Boolean.valueOf(show));
    }

    @Override
    public void setShowUserWelcomeDialog(boolean show) {
        mRxPreferences.getBoolean("PREF_SHOW_USER_WELCOME_DIALOG").set(Boolean.valueOf(show));
    }

    @Override
    public boolean isUserWelcomeDialogToBeShown() {
        // Defaults to true, so the dialog is shown until it is set to false. After logout the key
        // is gone and the dialog shows again; the device and OTA dialog flags below behave the
        // same way.
        return (Boolean) mRxPreferences.getBoolean("PREF_SHOW_USER_WELCOME_DIALOG", Boolean.valueOf(true)).get();
    }

    @Override
    public void setShowDeviceWelcomeDialog(boolean show) {
        mRxPreferences.getBoolean("PREF_SHOW_DEVICE_WELCOME_DIALOG").set(Boolean.valueOf(show));
    }

    @Override
    public boolean isDeviceWelcomeDialogToBeShown() {
        return (Boolean) mRxPreferences.getBoolean("PREF_SHOW_DEVICE_WELCOME_DIALOG", Boolean.valueOf(true)).get();
    }

    @Override
    public void setShowOtaUpdateCompleteDialog(boolean show) {
        mRxPreferences.getBoolean("PREF_SHOW_OTA_UPDATE_COMPLETE_DIALOG").set(Boolean.valueOf(show));
    }

    @Override
    public boolean isOtaUpdateCompleteDialogToBeShown() {
        return (Boolean) mRxPreferences.getBoolean("PREF_SHOW_OTA_UPDATE_COMPLETE_DIALOG", Boolean.valueOf(true)).get();
    }

    @Override
    public void setShowOtaUpdateProgressDialog(boolean show) {
        mRxPreferences.getBoolean("PREF_SHOW_OTA_UPDATE_PROGRESS_DIALOG").set(Boolean.valueOf(show));
    }

    @Override
    public boolean isOtaUpdateProgressDialogToBeShown() {
        return (Boolean) mRxPreferences.getBoolean("PREF_SHOW_OTA_UPDATE_PROGRESS_DIALOG", Boolean.valueOf(true)).get();
    }

    @Override
    public void setLumaAdded(boolean added) {
        mRxPreferences.getBoolean("PREF_LUMA_ADDED").set(Boolean.valueOf(added));
    }

    @Override
    public boolean isLumaAdded() {
        return (Boolean) mRxPreferences.getBoolean("PREF_LUMA_ADDED").get();
    }

    @Override
    public int getOtaInProgressScreenLaunchCount() {
        // No increment method exists, so a count changes only by reading it and then calling the
        // setter with the new value.
        return (Integer) mRxPreferences.getInteger("PREF_OTA_IN_PROGRESS_LAUNCH_COUNT").get();
    }

    @Override
    public void setOtaInProgressScreenLaunchCount(int launchCount) {
        mRxPreferences.getInteger("PREF_OTA_IN_PROGRESS_LAUNCH_COUNT").set(Integer.valueOf(launchCount));
    }

    @Override
    public int getOtaCompleteScreenLaunchCount() {
        return (Integer) mRxPreferences.getInteger("PREF_OTA_COMPLETE_LAUNCH_COUNT").get();
    }

    @Override
    public void setOtaCompleteScreenLaunchCount(int count) {
        mRxPreferences.getInteger("PREF_OTA_COMPLETE_LAUNCH_COUNT").set(Integer.valueOf(count));
    }

    @Override
    public void setSubscriptionCTAEverSeen(boolean isCTAEverSeen) {
        mRxPreferences.getBoolean("PREF_CTA_EVER_SEEN").set(Boolean.valueOf(isCTAEverSeen));
    }

    @Override
    public boolean isSubscriptionCTAEverSeen() {
        return (Boolean) mRxPreferences.getBoolean("PREF_CTA_EVER_SEEN").get();
    }

    @Override
    public void setGuardianServiceSubscribed(boolean subscribed) {
        mRxPreferences.getBoolean("PREF_GUARDIAN_SERVICE_SUBSCRIBED").set(Boolean.valueOf(subscribed));
    }

    @Override
    public boolean isGuardianServiceSubscribed() {
        return (Boolean) mRxPreferences.getBoolean("PREF_GUARDIAN_SERVICE_SUBSCRIBED").get();
    }
}
