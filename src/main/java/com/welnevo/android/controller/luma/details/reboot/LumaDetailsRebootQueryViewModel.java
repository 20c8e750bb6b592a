package com.welnevo.android.controller.luma.details.reboot;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * View model for the reboot query screen. It holds no state of its own and forwards each button
 * click to the callbacks given at construction.
 */
public class LumaDetailsRebootQueryViewModel extends BaseViewModel {

    // Members

    private LumaDetailsRebootQueryCallbacks mCallbacks;

    // Constructor

    public LumaDetailsRebootQueryViewModel(LumaDetailsRebootQueryCallbacks callbacks) {
        super();

        // Each click calls these callbacks directly, so a null value here makes every click throw.
        mCallbacks = callbacks;
    }

    // Data binding

    /**
     * Click action for the reboot button in the view model
     * @return the listener that forwards the click to {@link #onClickReboot()}
     */
    public View.OnClickListener onClickListenerReboot() {
        return v -> onClickReboot();
    }

    /**
     * Used by the ViewModel to signal a click on reboot to its listeners.
     */
    public void onClickReboot() {
        mCallbacks.onClickReboot();
    }

    /**
     * Click action for the cancel button in the view model.
     * @return the listener that forwards the click to {@link #onClickCancel()}
     */
    public View.OnClickListener onClickListenerCancel() {
        return v -> onClickCancel();
    }

    /**
     * Used by ViewModel to signal a click on cancel to its listeners.
     */
    public void onClickCancel() {
        mCallbacks.onClickCancel();
    }
}
