/*
 * Holds the login form's state for data binding and forwards edits and clicks to a LoginCallbacks
 * owner. Text-change handlers update email or password, call notifyChange so bound views read the
 * getters again, and push the new value to the callbacks; setLoading swaps the login button for
 * the progress bar.
 */
package com.welnevo.android.controller.login;

import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * ViewModel for the login screen.
 */
public class LoginViewModel extends BaseViewModel {

    private LoginCallbacks mCallbacks;
    private boolean mLoading;
    private String mEmail;
    private String mPassword;

    public LoginViewModel(LoginCallbacks callbacks, boolean loading, String email, String password) {
        super();
        mCallbacks = callbacks;
        mLoading = loading;
        mEmail = email;
        mPassword = password;
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
        notifyChange();
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
        notifyChange();
        // Forwarding keeps the owner's copy in step, since the owner validates and sends its own
        // values, not these.
        mCallbacks.setEmail(mEmail);
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
        notifyChange();
        mCallbacks.setPassword(mPassword);
    }

    public View.OnClickListener onClickListenerForgotPassword() {
        return v -> onClickForgotPassword();
    }

    public void onClickForgotPassword() {
        mCallbacks.onClickForgotPassword();
    }

    public View.OnClickListener onClickListenerLogin() {
        return v -> onClickLogin();
    }

    public void onClickLogin() {
        mCallbacks.onClickLogin();
    }

    public boolean getLoginButtonEnabled() {
        return !TextUtils.isEmpty(mEmail) && !TextUtils.isEmpty(mPassword);
    }

    /**
     * Exactly one of the login button and the progress bar is visible at any time.
     */
    public int getLoginButtonVisibility() {
        return mLoading ? View.GONE : View.VISIBLE;
    }

    public int getProgressBarVisibility() {
        return mLoading ? View.VISIBLE : View.GONE;
    }

    public void onEmailChanged(CharSequence text, int start, int before, int count) {
        setEmail(text.toString());
    }

    public void onPasswordChanged(CharSequence text, int start, int before, int count) {
        setPassword(text.toString());
    }
}
