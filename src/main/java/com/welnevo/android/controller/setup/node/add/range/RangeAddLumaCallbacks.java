/*
 * Declares no methods, so the range view model has nothing to call on its fragment.
 */
package com.welnevo.android.controller.setup.node.add.range;

public interface RangeAddLumaCallbacks {
}
