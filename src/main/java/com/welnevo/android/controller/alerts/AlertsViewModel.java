/*
 * Tracks whether the alert list is empty and turns that into complementary visibilities, so
 * exactly one of the list and the empty view is shown.
 */
package com.welnevo.android.controller.alerts;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class AlertsViewModel extends BaseViewModel {

    private AlertsCallbacks mCallbacks;

    private boolean mIsEmpty = false;

    public AlertsViewModel(final AlertsCallbacks callbacks, boolean isEmpty) {
        mCallbacks = callbacks;
        mIsEmpty = isEmpty;
    }

    public void setEmpty(boolean isEmpty) {
        mIsEmpty = isEmpty;
        // Signals that bound properties changed, so both visibility getters are read again.
        notifyChange();
    }

    public int getListVisibility() {
        return mIsEmpty ? View.GONE : View.VISIBLE;
    }

    public int getEmptyVisibility() {
        return mIsEmpty ? View.VISIBLE : View.GONE;
    }

}
