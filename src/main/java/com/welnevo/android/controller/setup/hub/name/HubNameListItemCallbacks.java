/*
 * Receives the room name of a list row the user tapped.
 */
package com.welnevo.android.controller.setup.hub.name;

public interface HubNameListItemCallbacks {

    void onClickRoom(String roomName);

}
