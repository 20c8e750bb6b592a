/*
 * Declares no methods, so the requirements view model cannot call back into its fragment.
 */
package com.welnevo.android.controller.setup.node.add.requirements;

public interface RequirementsAddLumaCallbacks {
}
