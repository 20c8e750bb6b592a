/*
 * Drives the users screen's empty state and add button: setEmpty flips which of the list and the
 * empty view is visible, and button clicks go to UsersCallbacks.
 */
package com.welnevo.android.controller.users;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class UsersViewModel extends BaseViewModel {

    private UsersCallbacks mCallbacks;
    private boolean mIsEmpty;

    public UsersViewModel(UsersCallbacks callbacks, boolean isEmpty) {
        mCallbacks = callbacks;
        mIsEmpty = isEmpty;
    }

    public void setEmpty(boolean isEmpty) {
        mIsEmpty = isEmpty;
        // notifyChange makes the binding re-read every getter, so both visibilities update
        // together.
        notifyChange();
    }

    public int getListVisibility() {
        // This getter and getEmptyVisibility are complementary, so exactly one of the list and the
        // empty view is shown.
        return mIsEmpty ? View.GONE : View.VISIBLE;
    }

    public int getEmptyVisibility() {
        return mIsEmpty ? View.VISIBLE : View.GONE;
    }

    public View.OnClickListener onClickListenerFloatingActionButton() {
        return view -> onClickFloatingActionButton();
    }

    public void onClickFloatingActionButton() {
        mCallbacks.onClickFloatingActionButton();
    }
}
