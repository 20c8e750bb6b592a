/*
 * Declares the app's persisted settings: session credentials, server, reset-password and hub
 * addresses, dialog flags, two launch counters and subscription flags. Each is exposed as a getter
 * and setter pair, alongside a login check and a logout that clears them.
 */
package com.welnevo.android.model.preferences;

public interface PreferencesManager {
    /**
     * Answers whether all four login values are currently stored.
     */
    boolean isLoginComplete();
    String getToken();
    void setToken(String token);
    String getEmail();
    void setEmail(String email);
    String getAccountId();
    void setAccountId(String accountId);
    String getNetworkId();
    void setNetworkId(String NetworkId);
    /**
     * Clears stored state; the shared-preferences implementation keeps only the reset-password URL
     * and a stored hub URL.
     */
    void logout();
    String getServerUrl();
    void setServerUrl(String serverUrl);
    String getResetPwdUrl();
    void setResetPwdUrl(String resetPwdUrl);
    String getHubUrl();
    void setHubUrl(String hubUrl);
    boolean getShowBlockedDevices();
    void setShowBlockedDevices(boolean show);
    void setShowUserWelcomeDialog(boolean show);
    boolean isUserWelcomeDialogToBeShown();
    void setShowDeviceWelcomeDialog(boolean show);
    boolean isDeviceWelcomeDialogToBeShown();
    void setShowOtaUpdateCompleteDialog(boolean show);
    boolean isOtaUpdateCompleteDialogToBeShown();
    void setShowOtaUpdateProgressDialog(boolean show);
    boolean isOtaUpdateProgressDialogToBeShown();
    void setLumaAdded(boolean added);
    boolean isLumaAdded();
    int getOtaInProgressScreenLaunchCount();
    void setOtaInProgressScreenLaunchCount(int launchCount);
    int getOtaCompleteScreenLaunchCount();
    void setOtaCompleteScreenLaunchCount(int count);
    void setSubscriptionCTAEverSeen(boolean isCTAEverSeen);
    boolean isSubscriptionCTAEverSeen();
    void setGuardianServiceSubscribed(boolean subscribed);
    boolean isGuardianServiceSubscribed();
}
