package com.welnevo.android.controller.setup.hub.booting;

/**
 * Declares no methods: the view model calls nothing on it.
 */
public interface HubBootingSetupCallbacks {

}
