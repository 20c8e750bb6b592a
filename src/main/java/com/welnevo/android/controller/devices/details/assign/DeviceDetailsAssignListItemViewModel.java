/*
 * Exposes one user's name, photo URL and selected flag to a list row's binding, and passes a row
 * click to the callbacks along with that user. The adapter builds a new instance on each bind, so
 * the selected flag is fixed for the object's lifetime.
 */
package com.welnevo.android.controller.devices.details.assign;

import android.view.View;

import com.welnevo.android.model.domain.User;
import com.welnevo.android.viewmodel.BaseViewModel;

public class DeviceDetailsAssignListItemViewModel extends BaseViewModel {

    private DeviceDetailsAssignListItemCallbacks mCallbacks;
    private User mUser;
    private boolean mIsSelected;

    public DeviceDetailsAssignListItemViewModel(DeviceDetailsAssignListItemCallbacks callbacks, User user, boolean isSelected) {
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
        // A new listener is created on each call; each one forwards to onClick, so a click on the
        // view and a direct call behave the same.
        return (View v) -> onClick();
    }

    public void onClick() {
        mCallbacks.onClick(mUser);
    }
}
