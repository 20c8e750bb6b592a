/*
 * Lists the four light ring cases in pager order, each with its fixed page position. fromPosition
 * scans every value and falls back to BLUE for an unknown position.
 */
package com.welnevo.android.controller.setup.dialogs.lightring;

public enum LightringDialogState {
    BLUE(0),
    RED(1),
    PURPLE(2),
    OFF(3);

    private int mPosition;

    LightringDialogState(int position) {
        mPosition = position;
    }

    public final int getPosition() {
        return mPosition;
    }

    public static LightringDialogState fromPosition(int position) {
        for (LightringDialogState state : LightringDialogState.values()) {
            if (position == state.getPosition()) {
                return state;
            }
        }
        return BLUE;
    }

}
