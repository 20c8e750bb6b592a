/*
 * Empty marker interface that the activating fragment implements and hands to its view model.
 */
package com.welnevo.android.controller.setup.node.activating;

public interface NodeActivatingSetupCallbacks {
}
