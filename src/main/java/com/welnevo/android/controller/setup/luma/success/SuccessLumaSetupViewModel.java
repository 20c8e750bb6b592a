/*
 * View model for the success screen that picks which buttons are visible and forwards taps to the
 * callbacks. The last device shows only Next; any earlier device shows the Add Now and Add Later
 * pair instead.
 */
package com.welnevo.android.controller.setup.luma.success;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class SuccessLumaSetupViewModel extends BaseViewModel {

    private SuccessLumaSetupCallbacks mCallbacks;

    private boolean mIsLast;

    public SuccessLumaSetupViewModel(final SuccessLumaSetupCallbacks callbacks,
                                     final boolean isLast) {
        super();

        mCallbacks = callbacks;
        mIsLast = isLast;
    }

    /**
     * Example: with mIsLast true this returns VISIBLE and getAddButtonVisibilities returns GONE,
     * so exactly one group is on screen.
     */
    public int getNextButtonVisibility() {
        return mIsLast ? View.VISIBLE : View.GONE;
    }

    public int getAddButtonVisibilities() {
        return mIsLast ? View.GONE : View.VISIBLE;
    }

    // region OnClickListeners

    public View.OnClickListener onClickListenerNext() {
        // Each call returns a new listener; the tap goes through onClickNext, so the callbacks
        // must be non-null by then.
        return view -> onClickNext();
    }

    public void onClickNext() {
        mCallbacks.onClickNextButton();
    }

    public View.OnClickListener onClickListenerAddNow() {
        return view -> onClickAddNow();
    }

    public void onClickAddNow() {
        mCallbacks.onClickAddNowButton();
    }

    public View.OnClickListener onClickListenerAddLater() {
        return view -> onClickAddLater();
    }

    public void onClickAddLater() {
        mCallbacks.onClickAddLaterButton();
    }

    // endregion

}
