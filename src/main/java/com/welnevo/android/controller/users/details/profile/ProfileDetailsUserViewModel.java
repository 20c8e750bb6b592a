/*
 * Holds the user being shown and exposes its name and email to the binding, plus visibilities that
 * hide each row when its value is null or empty. update replaces the user and notifies the binding
 * so every getter is read again.
 */
package com.welnevo.android.controller.users.details.profile;

import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.model.domain.User;
import com.welnevo.android.viewmodel.BaseViewModel;

public class ProfileDetailsUserViewModel extends BaseViewModel {

    private ProfileDetailsUserCallbacks mCallbacks;
    private User mUser;

    public ProfileDetailsUserViewModel(ProfileDetailsUserCallbacks callbacks, User user) {

        mCallbacks = callbacks;
        mUser = user;

    }

    public void update(User user) {
        mUser = user;
        notifyChange();
    }

    /**
     * getName and getEmail need a non-null user, as set by the constructor or by update.
     */
    public String getName() {
        return mUser.getName();
    }

    public int getNameVisibility() {
        return (TextUtils.isEmpty(getName())) ? View.GONE : View.VISIBLE;
    }

    public String getEmail() {
        return mUser.getEmail();
    }

    public int getEmailVisibility() {
        return (TextUtils.isEmpty(getEmail())) ? View.GONE : View.VISIBLE;
    }

}
