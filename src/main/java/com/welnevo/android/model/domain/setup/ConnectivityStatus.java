/*
 * Maps the strings pass, fail and wait to constants, falling back to FAIL.
 */
package com.welnevo.android.model.domain.setup;

public enum ConnectivityStatus {
    PASS("pass"),
    FAIL("fail"),
    WAIT("wait");

    private final String mConnectivityStatus;

    ConnectivityStatus(String status) {
        mConnectivityStatus = status;
    }

    public final String getConnectivityStatus() {
        return mConnectivityStatus;
    }

    /**
     * Matches ignoring case, so "PASS" yields PASS and "maybe" yields FAIL. The status must be
     * non-null because equalsIgnoreCase is called on it.
     */
    public static ConnectivityStatus from(String status) {
        for (ConnectivityStatus connectivityStatus : ConnectivityStatus.values()) {
            if (status.equalsIgnoreCase(connectivityStatus.getConnectivityStatus())) {
                return connectivityStatus;
            }
        }
        return FAIL;
    }
}
