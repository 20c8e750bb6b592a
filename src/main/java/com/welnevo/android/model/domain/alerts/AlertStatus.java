package com.welnevo.android.model.domain.alerts;

/**
 * An alert status - one of the following.
 */
public enum AlertStatus {

    PENDING, PERMITTED, BLOCKED;

    /**
     * Gets AlertStatus from a string
     * @param alertStatusString the string from which this object is being created from
     * @return an AlertStatus
     */
    public static AlertStatus from(String alertStatusString) {
        // The constant name is matched ignoring case. Null or unrecognised strings fall back to
        // PENDING.
        for(AlertStatus status : AlertStatus.values()) {
            if(status.name().equalsIgnoreCase(alertStatusString)) {
                return status;
            }
        }
        return PENDING;
    }

}
