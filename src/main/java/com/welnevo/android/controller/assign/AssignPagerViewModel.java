/*
 * Gives a user page its name and photo URL, using "" when the user or the field is null.
 */
package com.welnevo.android.controller.assign;

import com.welnevo.android.model.domain.User;
import com.welnevo.android.viewmodel.BaseViewModel;

public class AssignPagerViewModel extends BaseViewModel {
    private User mUser;

    public AssignPagerViewModel(User user) {
        mUser = user;
    }

    public String getName() {
        return mUser != null && mUser.getName() != null ? mUser.getName() : "";
    }

    public String getPhotoUrl() {
        return mUser != null && mUser.getPhotoUrl() != null ? mUser.getPhotoUrl() : "";
    }
}
