/*
 * Lists status values and maps a string onto one of them by name.
 */
package com.welnevo.android.model.domain.ota;

public enum OtaStatus {
    NEW,
    SCHEDULED,
    IN_PROGRESS,
    IN_PROGRESS_ACK,
    IN_PROGRESS_AUTH,
    COMPLETED,
    ERROR,
    VERIFIED,
    SKIPPED,
    OFFLINE,
    ABORTED,
    NOT_ACTED;

    /**
     * Matches constant names ignoring case, so "in_progress_ack" yields IN_PROGRESS_ACK; any
     * unmatched or null string yields NOT_ACTED.
     */
    public static OtaStatus from(String status) {
        for (OtaStatus otaStatus : OtaStatus.values()) {
            if (otaStatus.name().equalsIgnoreCase(status)) {
                return otaStatus;
            }
        }
        return NOT_ACTED;
    }
}
