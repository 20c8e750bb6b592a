/*
 * Lets a list row report a tapped room name back to its owner.
 */
package com.welnevo.android.controller.setup.node.name;

public interface NodeNameListItemCallbacks {
    void onClickRoom(final String roomName);
}
