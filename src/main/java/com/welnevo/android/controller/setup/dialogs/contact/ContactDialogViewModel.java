/*
 * Turns the contact dialog's chat and call clicks into calls on the ContactDialogCallbacks given
 * to the constructor. Each listener getter returns a lambda that defers to the matching public
 * click method, so bound views and direct calls take the same path.
 */
package com.welnevo.android.controller.setup.dialogs.contact;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class ContactDialogViewModel extends BaseViewModel {

    private ContactDialogCallbacks mCallbacks;

    /**
     * The callbacks are stored as given; a null one only fails on the first click.
     */
    public ContactDialogViewModel(ContactDialogCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    public View.OnClickListener onClickListenerChat() {
        return view -> onClickChat();
    }

    public void onClickChat() {
        mCallbacks.onClickChat();
    }

    public View.OnClickListener onClickListenerCall() {
        return view -> onClickCall();
    }

    public void onClickCall() {
        mCallbacks.onClickCall();
    }

}
