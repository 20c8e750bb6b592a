package com.welnevo.android.controller.home.flyout;

/**
 * Interface defining the callbacks from {@link FlyoutDialogViewModel} back to {@link FlyoutDialogFragment}.
 */
public interface FlyoutDialogCallbacks {

    /**
     * Each method answers one flyout button, and the view model forwards the click here unchanged.
     */
    void onClickPrioritize();
    void onClickStart();
    void onClickPause();
    void onClickInvite();
    void onClickAdd();
}
