/*
 * Holds one floor row's display state, its floor text and selected flag, for data binding. A click
 * on the row, through the listener returned by onClickListenerFloor, passes this row's floor to
 * the shared callbacks.
 */
package com.welnevo.android.controller.setup.hub.floor;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class HubFloorListItemViewModel extends BaseViewModel {
    private String mFloor;
    private boolean mIsSelected;
    private HubFloorListItemCallbacks mCallbacks;

    public HubFloorListItemViewModel(HubFloorListItemCallbacks callbacks, String floor, boolean isSelected) {
        mCallbacks = callbacks;
        mFloor = floor;
        mIsSelected = isSelected;
    }

    public String getFloor() {
        return mFloor;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public View.OnClickListener onClickListenerFloor() {
        // A new listener is built on each call, and each one forwards to onClickFloor.
        return v -> onClickFloor();
    }

    public void onClickFloor() {
        mCallbacks.onClickFloor(mFloor);
    }

}
