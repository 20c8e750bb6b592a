package com.welnevo.android.controller.setup.dialogs.lightring.blue;

/**
 * Callbacks for the blue light ring view
 */
public interface BlueLightringCallbacks
{
    /**
     * Called once for each tap that reaches the blue ring view model.
     */
    void onClick();
}
