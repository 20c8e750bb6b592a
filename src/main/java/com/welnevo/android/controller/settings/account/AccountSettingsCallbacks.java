/*
 * Actions the account settings fragment handles: pause default, prioritize default and time zone.
 */
package com.welnevo.android.controller.settings.account;

public interface AccountSettingsCallbacks {

    void onClickDefaultPause();

    void onClickDefaultPrioritize();

    void onClickTimeZone();
}
