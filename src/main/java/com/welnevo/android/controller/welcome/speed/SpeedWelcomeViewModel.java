/*
 * Provides the speed welcome layout with a buy click listener and passes each click on to the
 * SpeedWelcomeCallbacks given at construction.
 */
package com.welnevo.android.controller.welcome.speed;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class SpeedWelcomeViewModel extends BaseViewModel {

    private SpeedWelcomeCallbacks mCallbacks;

    public SpeedWelcomeViewModel(SpeedWelcomeCallbacks callbacks) {
        this.mCallbacks = callbacks;
    }


    //******************************************************************************************
    // Listeners
    //******************************************************************************************

    public View.OnClickListener onClickListenerBuy() {
        // Every call creates a new listener, and the clicked view is not used.
        return view -> onClickBuy();
    }


    //******************************************************************************************
    // Callbacks
    //******************************************************************************************

    public void onClickBuy() {
        // The constructor stores callbacks without a null check, so a non-null object is required
        // before any click.
        mCallbacks.onClickBuy();
    }
}
