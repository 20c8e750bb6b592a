/*
 * Exposes one user's name, photo URL and selected flag to a list row's layout, and forwards a tap
 * on the row to the callbacks together with that user. All values are fixed at construction; the
 * adapter builds a fresh instance on every bind.
 */
package com.welnevo.android.controller.settings.account.defaults.pause;

import android.view.View;

import com.welnevo.android.model.domain.User;
import com.welnevo.android.viewmodel.BaseViewModel;

public class PauseDefaultListItemViewModel extends BaseViewModel {

    private PauseDefaultListItemCallbacks mCallbacks;
    private User mUser;
    private boolean mIsSelected;

    public PauseDefaultListItemViewModel(PauseDefaultListItemCallbacks callbacks, User user, boolean isSelected) {
        mCallbacks = callbacks;
        mUser = user;
        mIsSelected = isSelected;
    }

    public String getName() {
        return mUser.getName();
    }

    public String getPhotoUrl() {
        return mUser.getPhotoUrl();
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public View.OnClickListener onClickListener() {
        // Each call returns a new listener that simply delegates to onClick, so the layout can
        // bind it as the row's click handler.
        return v -> onClick();
    }

    public void onClick() {
        mCallbacks.onClick(mUser);
    }
}
