/*
 * Declares an empty callback interface for the hub activating setup step.
 */
package com.welnevo.android.controller.setup.hub.activating;

public interface HubActivatingSetupCallbacks {
}
