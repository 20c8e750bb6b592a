/*
 * Lets the days screen's view model ask its host to save.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime.days;

public interface DaysBedtimeCallbacks {
    void onClickSave();
}
