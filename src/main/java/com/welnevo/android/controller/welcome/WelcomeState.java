/*
 * Names the welcome pages and their pager positions, from HOME at 0 to SECURITY at 3.
 */
package com.welnevo.android.controller.welcome;

public enum WelcomeState {

    HOME(0),
    SPEED(1),
    SAFETY(2),
    SECURITY(3);

    private int mPosition;

    WelcomeState(int position) {
        mPosition = position;
    }

    public final int getPosition() {
        return mPosition;
    }

    /**
     * Searches the states in order. Unknown positions such as -1 or 7 return HOME.
     */
    public static WelcomeState fromPosition(int position) {
        for (WelcomeState state : values()) {
            if (position == state.getPosition()) return state;
        }
        return HOME;
    }
}
