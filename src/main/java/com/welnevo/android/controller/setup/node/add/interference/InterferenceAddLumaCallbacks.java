/*
 * Declares no methods, so its view model cannot call back into the fragment.
 */
package com.welnevo.android.controller.setup.node.add.interference;

public interface InterferenceAddLumaCallbacks {
}
