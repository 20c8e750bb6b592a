/*
 * Holds the registration form's email, password, phone and loading state for data binding, and
 * forwards each edit and button click to RegisterCallbacks so the fragment keeps its own copy.
 * Each setter calls notifyChange, so bound views read all getters again, including whether the
 * register button is enabled.
 */
package com.welnevo.android.controller.register;

import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class RegisterViewModel extends BaseViewModel {

    private RegisterCallbacks mCallbacks;

    private String mEmail;
    private String mPassword;
    private String mPhone;
    private boolean mLoading;

    public RegisterViewModel(RegisterCallbacks callbacks, boolean loading, String email, String password, String phone) {
        mCallbacks = callbacks;
        mLoading = loading;
        mEmail = email;
        mPassword = password;
        mPhone = phone;
    }

    /**
     * Loading has no getter in this class, so this call only stores the value and triggers a
     * refresh.
     */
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

        // The fragment is told after the refresh, keeping both copies of the email equal.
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

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
        notifyChange();

        mCallbacks.setPhone(mPhone);
    }

    public View.OnClickListener onClickListenerPhoneInfo() {
        return v -> onClickPhoneInfo();
    }

    public void onClickPhoneInfo() {
        mCallbacks.onClickPhoneInfo();
    }

    public View.OnClickListener onClickListenerRegister() {
        return v -> onClickRegister();
    }

    public void onClickRegister() {
        mCallbacks.onClickRegister();
    }

    /**
     * True only when no field is null or empty; with email and password filled but phone empty,
     * the button stays disabled. Format checks happen later, in onClickRegister.
     */
    public boolean getRegisterButtonEnabled() {
        return !TextUtils.isEmpty(mEmail) && !TextUtils.isEmpty(mPassword) && !TextUtils.isEmpty(mPhone);
    }

    /**
     * Matches a text-changed listener; start, before and count are ignored, and the whole current
     * text replaces the field.
     */
    public void onEmailChanged(CharSequence sequence, int start, int before, int count) {
        setEmail(sequence.toString());
    }

    public void onPasswordChanged(CharSequence sequence, int start, int before, int count) {
        setPassword(sequence.toString());
    }

    public void onPhoneChanged(CharSequence sequence, int start, int before, int count) {
        setPhone(sequence.toString());
    }
}
