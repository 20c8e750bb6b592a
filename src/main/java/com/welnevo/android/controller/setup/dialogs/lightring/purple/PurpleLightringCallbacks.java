package com.welnevo.android.controller.setup.dialogs.lightring.purple;

/**
 * Callbacks for the purple light ring view
 */
public interface PurpleLightringCallbacks
{
    /**
     * Called once for each tap that reaches the purple ring view model.
     */
    void onClick();
}
