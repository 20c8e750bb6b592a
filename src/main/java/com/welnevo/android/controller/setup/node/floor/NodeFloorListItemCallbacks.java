/*
 * Receives the floor label of a tapped floor row.
 */
package com.welnevo.android.controller.setup.node.floor;

public interface NodeFloorListItemCallbacks {

    void onClickFloor(String floor);
}
