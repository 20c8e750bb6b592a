/*
 * Enumerates error states a setup flow can report, with OTHER for any case not listed.
 */
package com.welnevo.android.model.domain.setup.luma.error;

public enum ErrorLumaSetupState {
    NO_BLUETOOTH,
    TOO_MANY_LUMAS,
    PERMISSIONS,
    NO_LOCATION,
    NO_IP,
    IP_POOL_FULL,
    NO_WAN_PHY,
    NODE_FAR_AWAY_FROM_HUB,
    NO_LUMA_FOUND,
    DEVICE_NO_NETWORK,
    CLOUD,
    SETUP_WIFI,
    SETUP_BLUETOOTH,
    WRONG_NETWORK,
    OTHER
}
