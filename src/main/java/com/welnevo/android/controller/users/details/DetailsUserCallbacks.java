/*
 * Actions the user details view model forwards to its hosting fragment.
 */
package com.welnevo.android.controller.users.details;

public interface DetailsUserCallbacks {
    void onClickControl();
    void onPageSelected(int position);
}
