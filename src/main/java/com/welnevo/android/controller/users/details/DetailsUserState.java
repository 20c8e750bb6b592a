/*
 * Lists the user details tabs in order, pairing each pager position with the string resource used
 * as its tab title.
 */
package com.welnevo.android.controller.users.details;

import com.welnevo.android.R;

public enum DetailsUserState {
    PROFILE(0, R.string.user_details_profile),
    DEVICES(1, R.string.user_details_devices),
    RESTRICTIONS(2, R.string.user_details_restrictions);

    private int mPosition;
    private int mTitleResId;

    DetailsUserState(int position, int tabTextResId) {
        mPosition = position;
        mTitleResId = tabTextResId;
    }

    public final int getPosition() {
        return mPosition;
    }

    public final int getTitleResId() {
        return mTitleResId;
    }

    public static DetailsUserState fromPosition(int position) {
        // Linear search over the constants; a position with no match, such as 3, returns null.
        DetailsUserState target = null;

        for (DetailsUserState state : values()) {
            if (position == state.getPosition()) {
                target = state;
                break;
            }
        }

        return target;
    }
}
