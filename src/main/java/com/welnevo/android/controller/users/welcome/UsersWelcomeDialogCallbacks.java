/*
 * Lets the welcome dialog's view model report a tap on its acknowledgement button.
 */
package com.welnevo.android.controller.users.welcome;

public interface UsersWelcomeDialogCallbacks {
    void onClickGotIt();
}
