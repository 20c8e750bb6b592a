/*
 * Backs one floor row for data binding and forwards taps on that row to the shared callbacks. The
 * selected flag is fixed for this instance; the adapter builds a new model each time the row is
 * bound.
 */
package com.welnevo.android.controller.setup.node.floor;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class NodeFloorListItemViewModel extends BaseViewModel {

    private NodeFloorListItemCallbacks mCallbacks;

    private String mFloor;

    private boolean mIsSelected;

    public NodeFloorListItemViewModel(NodeFloorListItemCallbacks callbacks, String floor, boolean isSelected) {
        mCallbacks = callbacks;
        mFloor = floor;
        mIsSelected = isSelected;
    }

    /*******************
     * Getters/Setters *
     *******************/

    public String getFloor() {
        return mFloor;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    /*******************************
     * Listeners/Listener Creators *
     *******************************/

    public View.OnClickListener onClickListenerFloor() {
        // The layout binds to this listener; each call returns a new lambda that delegates to
        // onClickFloor.
        return view -> onClickFloor();
    }

    /*********************
     * Actions/Callbacks *
     *********************/

    public void onClickFloor() {
        // Passes the label as it was given, for example "2", and the receiver turns it into a
        // selection.
        mCallbacks.onClickFloor(mFloor);
    }
}
