package com.welnevo.android.controller.setup.dialogs.lightring.off;

/**
 * Callbacks for the light ring off view
 */
public interface OffLightringCallbacks
{
    /**
     * Main tap on the ring-off view; onClickLink handles the separate link tap.
     */
    void onClick();

    void onClickLink();
}
