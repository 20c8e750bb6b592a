/*
 * Turns one empty-or-not flag into two opposite visibilities for a data-bound layout, so only one
 * of the list and the empty view shows at a time. setEmpty changes the flag and notifies the
 * binding, which then reads both getters again.
 */
package com.welnevo.android.controller.users.details.devices.assign;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class AssignDevicesDetailsUserViewModel extends BaseViewModel {

    private AssignDevicesDetailsUserCallbacks mCallbacks;
    private boolean mIsEmpty;

    public AssignDevicesDetailsUserViewModel(AssignDevicesDetailsUserCallbacks callbacks, boolean isEmpty) {

        mCallbacks = callbacks;
        mIsEmpty = isEmpty;

    }

    public void setEmpty(boolean isEmpty) {
        mIsEmpty = isEmpty;
        notifyChange();
    }

    public int getListVisibility() {
        return (mIsEmpty) ? View.GONE : View.VISIBLE;
    }

    public int getEmptyVisibility() {
        return (mIsEmpty) ? View.VISIBLE : View.GONE;
    }

}
