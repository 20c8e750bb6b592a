/*
 * Declares no methods; it is the callbacks type that the booting setup view model holds.
 */
package com.welnevo.android.controller.setup.node.booting;

public interface NodeBootingSetupCallbacks {

}
