/*
 * Holds one room row's name and selected flag for the layout to bind, and forwards a tap on the
 * row to the shared callbacks with that name. The values are fixed at construction, so a selection
 * change is shown by binding a new instance.
 */
package com.welnevo.android.controller.setup.hub.name;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class HubNameListItemViewModel extends BaseViewModel {

    private HubNameListItemCallbacks mCallbacks;
    private String mName;
    private boolean mIsSelected;

    public HubNameListItemViewModel(HubNameListItemCallbacks callbacks,
                                    String name, boolean isSelected) {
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

    public View.OnClickListener onClickListenerRoom() {
        return view -> onClickRoom();
    }

    public void onClickRoom() {
        mCallbacks.onClickRoom(mName);
    }
}
