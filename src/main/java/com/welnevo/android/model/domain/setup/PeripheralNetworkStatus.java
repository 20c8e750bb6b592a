/*
 * Translates network-state codes such as wan_no_ip into constants, and back again through
 * getNetworkStatus.
 */
package com.welnevo.android.model.domain.setup;

public enum PeripheralNetworkStatus {
    CONNECTED("connected"),
    NO_ETHERNET("wan_no_phy"),
    NO_INTERNET("wan_no_internet"),
    NO_IP_ADDRESS("wan_no_ip"),
    UNKNOWN("unknown");

    private final String mNetworkStatus;

    PeripheralNetworkStatus(String status) {
        mNetworkStatus = status;
    }

    public final String getNetworkStatus() {
        return mNetworkStatus;
    }

    /**
     * Matches ignoring case, so "WAN_NO_PHY" yields NO_ETHERNET and unlisted codes yield UNKNOWN.
     * The status must be non-null since equalsIgnoreCase is invoked on it.
     */
    public static PeripheralNetworkStatus from(String status) {
        for (PeripheralNetworkStatus peripheralNetworkStatus : PeripheralNetworkStatus.values()) {
            if (status.equalsIgnoreCase(peripheralNetworkStatus.getNetworkStatus())) {
                return peripheralNetworkStatus;
            }
        }
        return UNKNOWN;
    }
}
