/*
 * Pairs each security status with a display label and picks a color resource for it.
 */
package com.welnevo.android.model.domain.security;

import com.welnevo.android.R;

public enum SecurityItemStatus {
    ALERTS("ALERTS FOUND"),
    SECURE("SECURE"),
    ON("ON"),
    OFF("OFF"),
    PROTECTED("PROTECTED"),
    UPGRADE("UPGRADE NOW"),
    UNPROTECTED("UNPROTECTED"),
    UNKNOWN("UNKNOWN");

    private final String mStatus;

    SecurityItemStatus(String status) {
        mStatus = status;
    }

    /**
     * Compares labels rather than constants. Since toString returns the label and every label here
     * is distinct, this holds exactly when both are the same constant.
     */
    public final boolean equalsStatus(SecurityItemStatus status) {
        return mStatus.equals(status.toString());
    }

    /**
     * Returns a color resource id. SECURE, PROTECTED and ON give green, ALERTS gives yellow, and
     * every other status gives gray_medium_light.
     */
    public final int getColor() {
        if (equalsStatus(SECURE) || equalsStatus(PROTECTED) || equalsStatus(ON)) {
            return R.color.green;
        } else {
            return equalsStatus(ALERTS) ? R.color.yellow : R.color.gray_medium_light;
        }
    }

    @Override
    public final String toString() {
        return mStatus;
    }
}
