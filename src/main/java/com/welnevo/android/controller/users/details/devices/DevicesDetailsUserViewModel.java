/*
 * Holds the screen's empty flag and derives from it which of the list and the empty view is shown.
 * Floating action button clicks are forwarded to the callbacks.
 */
package com.welnevo.android.controller.users.details.devices;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class DevicesDetailsUserViewModel extends BaseViewModel {

    private DevicesDetailsUserCallbacks mCallbacks;
    private boolean mIsEmpty;

    public DevicesDetailsUserViewModel(DevicesDetailsUserCallbacks callbacks, boolean isEmpty) {
        mCallbacks = callbacks;
        mIsEmpty = isEmpty;
    }

    public void setEmpty(boolean isEmpty) {
        mIsEmpty = isEmpty;
        // notifyChange refreshes every bound property, so both visibilities switch together.
        notifyChange();
    }

    public int getListVisibility() {
        // Exactly one view shows at a time: with isEmpty true the list is GONE and the empty view
        // is VISIBLE, and the reverse when false.
        return (mIsEmpty ? View.GONE : View.VISIBLE);
    }

    public int getEmptyVisibility() {
        return (mIsEmpty ? View.VISIBLE : View.GONE);
    }

    public View.OnClickListener onClickListenerFloatingActionButton() {
        // Each call returns a new listener that forwards the tap through
        // onClickFloatingActionButton.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickFloatingActionButton();
            }
        };
    }

    public void onClickFloatingActionButton() {
        mCallbacks.onClickFloatingActionButton();
    }

}
