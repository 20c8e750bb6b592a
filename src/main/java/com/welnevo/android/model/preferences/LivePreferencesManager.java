package com.welnevo.android.model.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.b.a.a.e;

import javax.inject.Inject;

/**
 * Keeps session and UI state as keys in the app's default SharedPreferences. logout clears that
 * whole file.
 */
public class LivePreferencesManager implements PreferencesManager {
    protected SharedPreferences mSharedPreferences;
    protected e mRxPreferences;

    @Inject
    public LivePreferencesManager(Context context) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mRxPreferences = e.a(mSharedPreferences);
    }

    @Override
    public boolean isLoginComplete() {
        // Login is complete only when token, email, account ID and network ID are all present.
        // TextUtils.isEmpty treats both null and an empty string as missing.
        String token = getToken();
        String email = getEmail();
        String accountId = getAccountId();
        String networkId = getNetworkId();

        boolean tokenPresent = !TextUtils.isEmpty(token);
        boolean emailPresent = !TextUtils.isEmpty(email);
        boolean accountIdPresent = !TextUtils.isEmpty(accountId);
        boolean networkIdPresent = !TextUtils.isEmpty(networkId);
        return tokenPresent && emailPresent && accountIdPresent && networkIdPresent;
    }

    @Override
    public String getToken() {
        // Each key is a string literal repeated in its getter and setter. Both must use the same
        // key, or a written value is never read back.
        return (String) mRxPreferences.c("PREF_TOKEN").a();
    }

    @Override
    public void setToken(String token) {
        mRxPreferences.c("PREF_TOKEN").a(token);
    }

    @Override
    public String getEmail() {
        return (String) mRxPreferences.c("PREF_EMAIL").a();
    }

    @Override
    public void setEmail(String email) {
        mRxPreferences.c("PREF_EMAIL").a(email);
    }

    @Override
    public String getAccountId() {
        return (String) mRxPreferences.c("PREF_ACCOUNT_ID").a();
    }

    @Override
    public void setAccountId(String accountId) {
        mRxPreferences.c("PREF_ACCOUNT_ID").a(accountId);
    }

    @Override
    public String getNetworkId() {
        return (String) mRxPreferences.c("PREF_NETWORK_ID").a();
    }

    @Override
    public void setNetworkId(String networkId) {
        mRxPreferences.c("PREF_NETWORK_ID").a(networkId);
    }

    @Override
    public void logout() {
        // This must be read before the clear below, because the clear removes this key along with
        // everything else.
        String resetPwdUrl = getResetPwdUrl();

        // This removes every key in the default preferences file, including the server URL, dialog
        // flags, launch counts and any keys other code stores there. apply() updates the in-memory
        // values right away and writes to disk later, so the value restored below is not lost to
        // the clear.
        mSharedPreferences.edit().clear().apply();

        // Keep the reset password URL across logout
        setResetPwdUrl(resetPwdUrl);
    }

    @Override
    public String getServerUrl() {
        return (String) mRxPreferences.c("PREF_SERVER_URL").a();
    }

    @Override
    public void setServerUrl(String serverUrl) {
        mRxPreferences.c("PREF_SERVER_URL").a(serverUrl);
    }

    @Override
    public String getResetPwdUrl() {
        return (String) mRxPreferences.c("PREF_RESET_PWD_URL").a();
    }

    @Override
    public void setResetPwdUrl(String resetPwdUrl) {
        mRxPreferences.c("PREF_RESET_PWD_URL").a(resetPwdUrl);
    }

    @Override
    public boolean getShowBlockedDevices() {
        // The cast must match the type the paired setter stores under this key.
        return (Boolean) mRxPreferences.a("PREF_SHOW_BLOCKED_DEVICES").a();
    }

    @Override
    public void setShowBlockedDevices(boolean show) {
        mRxPreferences.a("PREF_SHOW_BLOCKED_DEVICES").a(Boolean.valueOf(show));
    }

    @Override
    public void setShowUserWelcomeDialog(boolean show) {
        mRxPreferences.a("PREF_SHOW_USER_WELCOME_DIALOG").a(Boolean.valueOf(show));
    }

    @Override
    public boolean isUserWelcomeDialogToBeShown() {
        // The four dialog getters pass Boolean true along with the key, unlike the other boolean
        // getters. Keep that form when adding a dialog flag.
        return (Boolean) mRxPreferences.a("PREF_SHOW_USER_WELCOME_DIALOG", Boolean.valueOf(true)).a();
    }

    @Override
    public void setShowDeviceWelcomeDialog(boolean show) {
        mRxPreferences.a("PREF_SHOW_DEVICE_WELCOME_DIALOG").a(Boolean.valueOf(show));
    }

    @Override
    public boolean isDeviceWelcomeDialogToBeShown() {
        return (Boolean) mRxPreferences.a("PREF_SHOW_DEVICE_WELCOME_DIALOG", Boolean.valueOf(true)).a();
    }

    @Override
    public void setShowOtaUpdateCompleteDialog(boolean show) {
        mRxPreferences.a("PREF_SHOW_OTA_UPDATE_COMPLETE_DIALOG").a(Boolean.valueOf(show));
    }

    @Override
    public boolean isOtaUpdateCompleteDialogToBeShown() {
        return (Boolean) mRxPreferences.a("PREF_SHOW_OTA_UPDATE_COMPLETE_DIALOG", Boolean.valueOf(true)).a();
    }

    @Override
    public void setShowOtaUpdateProgressDialog(boolean show) {
        mRxPreferences.a("PREF_SHOW_OTA_UPDATE_PROGRESS_DIALOG").a(Boolean.valueOf(show));
    }

    @Override
    public boolean isOtaUpdateProgressDialogToBeShown() {
        return (Boolean) mRxPreferences.a("PREF_SHOW_OTA_UPDATE_PROGRESS_DIALOG", Boolean.valueOf(true)).a();
    }

    @Override
    public void setLumaAdded(boolean added) {
        mRxPreferences.a("PREF_LUMA_ADDED").a(Boolean.valueOf(added));
    }

    @Override
    public boolean isLumaAdded() {
        return (Boolean) mRxPreferences.a("PREF_LUMA_ADDED").a();
    }

    @Override
    public int getOtaInProgressScreenLaunchCount() {
        return (Integer) mRxPreferences.b("PREF_OTA_IN_PROGRESS_LAUNCH_COUNT").a();
    }

    @Override
    public void setOtaInProgressScreenLaunchCount(int launchCount) {
        mRxPreferences.b("PREF_OTA_IN_PROGRESS_LAUNCH_COUNT").a(Integer.valueOf(launchCount));
    }

    @Override
    public int getOtaCompleteScreenLaunchCount() {
        return (Integer) mRxPreferences.b("PREF_OTA_COMPLETE_LAUNCH_COUNT").a();
    }

    @Override
    public void setOtaCompleteScreenLaunchCount(int count) {
        mRxPreferences.b("PREF_OTA_COMPLETE_LAUNCH_COUNT").a(Integer.valueOf(count));
    }

    @Override
    public void setSubscriptionCTAEverSeen(boolean isCTAEverSeen) {
        mRxPreferences.a("PREF_CTA_EVER_SEEN").a(Boolean.valueOf(isCTAEverSeen));
    }

    @Override
    public boolean isSubscriptionCTAEverSeen() {
        return (Boolean) mRxPreferences.a("PREF_CTA_EVER_SEEN").a();
    }

    @Override
    public void setGuardianServiceSubscribed(boolean subscribed) {
        mRxPreferences.a("PREF_GUARDIAN_SERVICE_SUBSCRIBED").a(Boolean.valueOf(subscribed));
    }

    @Override
    public boolean isGuardianServiceSubscribed() {
        return (Boolean) mRxPreferences.a("PREF_GUARDIAN_SERVICE_SUBSCRIBED").a();
    }
}
