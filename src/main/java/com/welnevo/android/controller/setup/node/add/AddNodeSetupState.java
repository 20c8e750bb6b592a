/*
 * Orders the four add-node steps and gives each its pager index. fromPosition scans the constants
 * to map an index back, and returns ADD_LUMA_REQUIREMENTS for any index it does not find, such as
 * -1 or 4.
 */
package com.welnevo.android.controller.setup.node.add;

public enum AddNodeSetupState {

    ADD_LUMA_REQUIREMENTS(0), ADD_LUMA_RANGE(1), ADD_LUMA_INTERFERENCE(2), ADD_LUMA_VISIBILITY(3);

    private int mPosition;

    AddNodeSetupState(int position) {
        this.mPosition = position;
    }

    public final int getPosition() {
        return mPosition;
    }

    public static AddNodeSetupState fromPosition(int position) {
        for (AddNodeSetupState state : AddNodeSetupState.values()) {
            if (position == state.getPosition()) {
                return state;
            }
        }
        return ADD_LUMA_REQUIREMENTS;
    }
}
