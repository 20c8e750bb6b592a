/*
 * Reports the floor string of a tapped row in the floor list.
 */
package com.welnevo.android.controller.setup.hub.floor;

public interface HubFloorListItemCallbacks {
    void onClickFloor(String floor);
}
