package com.welnevo.android.controller.setup.dialogs.lightring.red;

/**
 * Callbacks for the red light ring view
 */
public interface RedLightringCallbacks
{
    /**
     * Called once for each tap that reaches the red ring view model.
     */
    void onClick();
}
