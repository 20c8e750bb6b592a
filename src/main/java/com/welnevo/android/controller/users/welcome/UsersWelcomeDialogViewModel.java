/*
 * Turns clicks on the welcome dialog's button into a call on UsersWelcomeDialogCallbacks. The
 * click arrives either through the listener returned for binding or by a direct call to
 * onClickGotIt.
 */
package com.welnevo.android.controller.users.welcome;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class UsersWelcomeDialogViewModel extends BaseViewModel {

    private UsersWelcomeDialogCallbacks mCallbacks;

    public UsersWelcomeDialogViewModel(UsersWelcomeDialogCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    /**
     * A new listener is created on each call, and each one delegates to onClickGotIt.
     */
    public View.OnClickListener onClickListenerGotIt() {
        return new View.OnClickListener() {
            @Override public void onClick(View v) {
                onClickGotIt();
            }
        };
    }

    public void onClickGotIt() {
        mCallbacks.onClickGotIt();
    }
}
