/*
 * Lists the success pager's pages with fixed positions. fromPosition maps a position back to its
 * page and falls back to SUMMARY, so 1 gives SUPPORT while 5 or -1 give SUMMARY.
 */
package com.welnevo.android.controller.setup.success;

public enum SuccessSetupState {

    SUMMARY(0),
    SUPPORT(1);

    private int mPosition;

    SuccessSetupState(int position) {
        mPosition = position;
    }

    public final int getPosition() {
        return mPosition;
    }

    public static SuccessSetupState fromPosition(int position) {
        for (SuccessSetupState state : values())
            if (position == state.getPosition())
                return state;
        return SUMMARY;
    }
}
