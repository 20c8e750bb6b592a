/*
 * Holds one row's room name and selected flag for the layout to read, and turns a tap on the row
 * into a call to the owner's onClickRoom with that name. Nothing here changes the flag; the
 * adapter builds a new instance on each bind.
 */
package com.welnevo.android.controller.setup.node.name;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class NodeNameListItemViewModel extends BaseViewModel {

    private NodeNameListItemCallbacks mCallbacks;
    private String mName;
    private boolean mIsSelected;

    public NodeNameListItemViewModel(
            final NodeNameListItemCallbacks callbacks,
            final String name,
            final boolean isSelected) {
        mCallbacks = callbacks;
        mName = name;
        mIsSelected = isSelected;
    }

    public String getName() {
        return mName;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    /**
     * Each call returns a new listener, which forwards to onClickRoom.
     */
    public View.OnClickListener onClickListenerRoom() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onClickRoom();
            }
        };
    }

    public void onClickRoom() {
        mCallbacks.onClickRoom(mName);
    }
}
