/*
 * Defines the four home tabs with a pager position, a title string and a tab icon selector each.
 */
package com.welnevo.android.controller.home;

import com.welnevo.android.R;

public enum HomeState {

    WIFI(0, R.string.tab_title_wifi, R.drawable.selector_tab_wifi),
    SECURITY(1, R.string.tab_title_security, R.drawable.selector_tab_security),
    THINGS(2, R.string.tab_title_things, R.drawable.selector_tab_things),
    FILTERING(3, R.string.tab_title_filtering, R.drawable.selector_tab_instant_view);

    /**
     * Positions must stay unique and cover 0 to count minus one for HomeAdapter to build every
     * page.
     */
    private int mPosition;
    private int mTitleResId;
    private int mImageResId;

    HomeState(int position, int titleResId, int imageResId) {
        mPosition = position;
        mTitleResId = titleResId;
        mImageResId = imageResId;
    }

    public final int getPosition() {
        return mPosition;
    }

    public final int getTitleResId() {
        return mTitleResId;
    }

    public final int getImageResId() {
        return mImageResId;
    }

    /**
     * Linear search over the constants; a position outside 0 to 3, such as 4, returns null.
     */
    public static HomeState fromPosition(int position) {
        for (HomeState value : HomeState.values()) {
            if (position == value.getPosition()) {
                return value;
            }
        }

        return null;
    }
}
