/*
 * Holds the editable name, email and photo URL of a User for data binding, starting from the
 * user's values with nulls turned into empty strings. Text-change handlers feed setName and
 * setEmail, which mark the form changed, refresh bound views and pass the new value to
 * EditUserCallbacks. The save click clears the changed flag before handing off to the callbacks.
 */
package com.welnevo.android.controller.users.edit;

import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.model.domain.User;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.viewmodel.BaseViewModel;

public class EditUserViewModel extends BaseViewModel {

    private EditUserCallbacks mCallbacks;

    private String mName;
    private String mEmail;
    private String mPhotoUrl;
    /**
     * True while the form holds edits that have not been saved; together with a non-empty name, it
     * enables the save button.
     */
    private boolean mUpdated;

    public EditUserViewModel(EditUserCallbacks callbacks, User user, boolean udpated) {
        mCallbacks = callbacks;
        mName = StringUtils.nullToEmpty(user.getName());
        mEmail = StringUtils.nullToEmpty(user.getEmail());
        mPhotoUrl = StringUtils.nullToEmpty(user.getPhotoUrl());
        mUpdated = udpated;
    }

    public void setUpdated(boolean updated) {
        mUpdated = updated;
        notifyChange();
    }

    /**
     * Example: name "Ann" with mUpdated true gives true. An empty name, or mUpdated false after
     * onClickSave, gives false.
     */
    public boolean getSaveButtonEnabled() {
        return !TextUtils.isEmpty(mName) && mUpdated;
    }

    public String getName() {
        return mName;
    }

    /**
     * Every call marks the form changed, even when the value is the same. The text handlers below
     * avoid that by comparing first.
     */
    public void setName(String name) {
        mUpdated = true;
        mName = name;
        notifyChange();
        mCallbacks.setName(name);
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mUpdated = true;
        mEmail = email;
        notifyChange();
        mCallbacks.setEmail(email);
    }

    /**
     * Unlike the name and email setters, this does not report to the callbacks.
     */
    public void setPhotoUrl(String photoUrl) {
        mPhotoUrl = photoUrl;
        mUpdated = true;
        notifyChange();
    }

    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    /**
     * The equality check skips text that the field already holds, such as the current value
     * written back by binding. That way the form is not marked changed for nothing. A null on
     * either side resets the name to empty.
     */
    public void onUserNameChanged(CharSequence s, int start, int before, int count) {
        if (mName == null || s == null) {
            this.setName("");
        } else if (!mName.equals(s.toString())) {
            this.setName(s.toString());
        }
    }

    public void onUserEmailChanged(CharSequence s, int start, int before, int count) {
        if (mEmail == null || s == null) {
            this.setEmail("");
        } else if (!mEmail.equals(s.toString())) {
            this.setEmail(s.toString());
        }
    }

    public View.OnClickListener onClickListenerPhoto() {
        return new View.OnClickListener() {
            @Override public void onClick(View v) {
                onClickPhoto();
            }
        };
    }

    public void onClickPhoto() {
        mCallbacks.onClickPhoto();
    }

    public View.OnClickListener onClickListenerSave() {
        return new View.OnClickListener() {
            @Override public void onClick(View v) {
                onClickSave();
            }
        };
    }

    public void onClickSave() {
        // Clearing the flag first disables the save button before the callbacks carry out the
        // save.
        setUpdated(false);
        mCallbacks.onClickSave();
    }
}
