/*
 * Declares a single check of whether device location is turned on.
 */
package com.welnevo.android.model.location;

public interface LocationManager {
    boolean isLocationEnabled();
}
