/*
 * This interface has no members, so the licenses view model has nothing to call.
 */
package com.welnevo.android.controller.settings.licenses;

public interface LicensesCallbacks {
}
