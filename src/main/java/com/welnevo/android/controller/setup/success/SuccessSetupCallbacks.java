/*
 * Lets the success view model report the selected pager page to its fragment.
 */
package com.welnevo.android.controller.setup.success;

public interface SuccessSetupCallbacks {

    void onPageSelected(int position);
}
