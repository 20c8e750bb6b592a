package com.welnevo.android.controller.home.security.privatebrowsing.devices;

/**
 * Callbacks for the stealth mode tips dialog
 *
 */
public interface StealthModeTipsDialogCallbacks {
    /**
     * Takes no arguments; the implementor learns only that the click happened.
     */
    void onClickGotIt();
}
