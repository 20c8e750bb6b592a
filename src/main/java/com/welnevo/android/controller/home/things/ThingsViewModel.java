/*
 * Exposes click listeners for the things layout and passes each click to the ThingsCallbacks given
 * at construction. It holds no other state.
 */
package com.welnevo.android.controller.home.things;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class ThingsViewModel extends BaseViewModel
{

    // State

    private ThingsCallbacks mCallbacks;



    // Init

    public ThingsViewModel(ThingsCallbacks callbacks)
    {
        // Must be non-null, because every click method calls it without a check.
        mCallbacks = callbacks;
    }



    // Callbacks

    public View.OnClickListener onClickListenerPeople()
    {
        return v -> onClickPeople();
    }

    public void onClickPeople()
    {
        mCallbacks.onClickPeople();
    }

    public View.OnClickListener onClickListenerDevices()
    {
        return v -> onClickDevices();
    }

    public void onClickDevices()
    {
        mCallbacks.onClickDevices();
    }

    public View.OnClickListener onClickListenerAssign()
    {
        return v -> onClickAssign();
    }

    public void onClickAssign()
    {
        mCallbacks.onClickAssign();
    }

}
