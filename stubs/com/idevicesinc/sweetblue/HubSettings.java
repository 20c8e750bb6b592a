// Part of the SweetBlue stand-in (see BleManager): the Luma its scan hears, described by settings
// in the app's default SharedPreferences, each with the value the app itself uses as default.
package com.idevicesinc.sweetblue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

final class HubSettings {

    /** The hub's local API (the same setting the app's hub requests use). */
    static final String PREF_HUB_URL = "PREF_HUB_URL";
    /** The service the Luma advertises (the app looks for D8DA0000-...). */
    static final String PREF_HUB_SERVICE_UUID = "PREF_HUB_SERVICE_UUID";
    /** The Luma's Bluetooth address. */
    static final String PREF_HUB_MAC_ADDRESS = "PREF_HUB_MAC_ADDRESS";
    /** The firmware version the Luma reports (its local API has no endpoint for it). */
    static final String PREF_HUB_FIRMWARE_VERSION = "PREF_HUB_FIRMWARE_VERSION";

    final String hubUrl;
    final UUID serviceUuid;
    final String macAddress;
    final String firmwareVersion;

    private HubSettings(SharedPreferences preferences) {
        hubUrl = preferences.getString(PREF_HUB_URL, "http://192.168.55.1");
        serviceUuid = UUID.fromString(preferences.getString(PREF_HUB_SERVICE_UUID, "D8DA0000-C923-4751-878E-2EC3FE400213"));
        macAddress = preferences.getString(PREF_HUB_MAC_ADDRESS, "02:00:00:00:00:00");
        firmwareVersion = preferences.getString(PREF_HUB_FIRMWARE_VERSION, "unknown");
    }

    static HubSettings read(Context context) {
        return new HubSettings(PreferenceManager.getDefaultSharedPreferences(context));
    }
}
