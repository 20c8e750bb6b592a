/*
 * Receives the contact dialog's two button actions, chat and call, from its view model.
 */
package com.welnevo.android.controller.setup.dialogs.contact;

public interface ContactDialogCallbacks {

    void onClickChat();

    void onClickCall();

}
