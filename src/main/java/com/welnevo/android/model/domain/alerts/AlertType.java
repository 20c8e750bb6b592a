package com.welnevo.android.model.domain.alerts;

/**
 * An alert type - one of the following.
 */
public enum AlertType {

    INFORMATIONAL,
    OVERRIDE_REQUEST,
    BLOCKED_PAGE,
    MALICIOUS_DOMAIN,
    NEW_DEVICE,
    GUEST_ACCESS;

    /**
     * Gets AlertType from a string
     * @param alertTypeString the string from which this object is being created from
     * @return an AlertType
     */
    public static AlertType from(String alertTypeString) {
        // The constant name is matched ignoring case. Null or unrecognised strings become
        // INFORMATIONAL.
        for(AlertType type : AlertType.values()) {
            if(type.name().equalsIgnoreCase(alertTypeString)) {
                return type;
            }
        }
        return INFORMATIONAL;
    }

}
