/*
 * Click actions for the three restriction rows; the restrictions fragment implements them and its
 * view model's click listeners call them.
 */
package com.welnevo.android.controller.users.details.restrictions;

public interface RestrictionsDetailsUserCallbacks {

    void onClickContentFilter();

    void onClickTimeLimit();

    void onClickBedtime();

}
