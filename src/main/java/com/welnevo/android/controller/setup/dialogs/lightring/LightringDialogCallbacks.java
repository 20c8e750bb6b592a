/*
 * Lets the view model report which pager page the user has moved to.
 */
package com.welnevo.android.controller.setup.dialogs.lightring;

public interface LightringDialogCallbacks {

    void onPageSelected(int position);

}
