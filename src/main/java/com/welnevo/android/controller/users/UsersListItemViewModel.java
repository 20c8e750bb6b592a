/*
 * Supplies one user row's bound values (name, photo URL, formatted last-active time and content
 * level title) and turns clicks on the row into onClick(view, index) on the callbacks, passing the
 * position fixed at bind time.
 */
package com.welnevo.android.controller.users;

import android.view.View;

import com.welnevo.android.model.domain.ContentLevel;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.util.TimeFormatter;
import com.welnevo.android.viewmodel.BaseViewModel;

public class UsersListItemViewModel extends BaseViewModel {

    private UsersListItemCallbacks mCallbacks;
    private User mUser;
    private ContentLevel mContentLevel;
    /**
     * Fixed when the adapter binds the row; it is the position in the sorted list at that time.
     */
    private final int mIndex;

    public UsersListItemViewModel(UsersListItemCallbacks callbacks, User user, ContentLevel contentLevel, int index) {
        mCallbacks = callbacks;
        mUser = user;
        mContentLevel = contentLevel;
        mIndex = index;
    }

    public String getName() {
        return mUser.getName();
    }

    public int getContentLevelTitle() {
        // With no matched content level, the title of the first ContentLevel constant is shown.
        return mContentLevel == null ? ContentLevel.values()[0].getTitleResId() : mContentLevel.getTitleResId();
    }

    public String getPhotoUrl() {
        return mUser.getPhotoUrl();
    }

    public String getLastActiveDateTime() {
        return TimeFormatter.formatDate(mUser.getUpdatedDateTime());
    }

    /**
     * The layout binds this listener, which forwards to onClick with the stored index.
     */
    public View.OnClickListener onClickListener() {
        return view -> onClick(view);
    }

    public void onClick(View view) {
        mCallbacks.onClick(view, mIndex);
    }
}
