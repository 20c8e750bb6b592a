/*
 * Declares no methods, so "other" rows send no events.
 */
package com.welnevo.android.controller.assign;

public interface ListItemOtherCallbacks {
}
