/*
 * Backs the flyout layout through data binding: it turns the paused and prioritization flags into
 * View visibility values and forwards each button click to the FlyoutDialogCallbacks it was built
 * with.
 */
package com.welnevo.android.controller.home.flyout;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class FlyoutDialogViewModel extends BaseViewModel {

    // State
    private boolean mPaused;
    /**
     * Fixed at construction, so a change to the feature flag only shows once a new view model is
     * built.
     */
    private final boolean mPrioritizationEnabled;

    // Callbacks
    private FlyoutDialogCallbacks mCallbacks;

    public FlyoutDialogViewModel(FlyoutDialogCallbacks callbacks, boolean paused, boolean prioritizationEnabled) {

        mCallbacks = callbacks;
        mPaused = paused;
        mPrioritizationEnabled = prioritizationEnabled;
    }

    /**
     * notifyChange makes the binding re-read every getter, so the Start and Pause buttons swap
     * after the dialog reloads the network.
     */
    public void setPaused(boolean paused) {
        mPaused = paused;
        notifyChange();
    }

    public int getStartVisibility() {
        // Start and Pause are always opposite: paused true shows Start and hides Pause, and false
        // does the reverse.
        return mPaused ? View.VISIBLE : View.GONE;
    }

    public int getPauseVisibility() {
        return mPaused ? View.GONE : View.VISIBLE;
    }

    public int getPrioritizationVisibility() { return mPrioritizationEnabled ? View.VISIBLE : View.GONE; }

    public View.OnClickListener onClickListenerPrioritize() {
        return view -> onClickPrioritize();
    }

    public void onClickPrioritize() {
        mCallbacks.onClickPrioritize();
    }

    public View.OnClickListener onClickListenerStart(){
        return view -> onClickStart();
    }

    public void onClickStart() {
        mCallbacks.onClickStart();
    }

    public View.OnClickListener onClickListenerPause(){
        return view -> onClickPause();
    }

    public void onClickPause() {
        mCallbacks.onClickPause();
    }

    public View.OnClickListener onClickListenerInvite(){
        return view -> onClickInvite();
    }
    public void onClickInvite() {
        mCallbacks.onClickInvite();
    }

    public View.OnClickListener onClickListenerAdd(){
        return view -> onClickAdd();
    }
    public void onClickAdd() {
        mCallbacks.onClickAdd();
    }

}
