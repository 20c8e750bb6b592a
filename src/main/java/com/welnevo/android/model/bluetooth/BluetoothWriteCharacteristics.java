/*
 * Builds the byte payloads for two write characteristics. Each static method passes every argument
 * through StringUtils.urlEncode, puts it into a JSONObject under a fixed snake_case key, runs the
 * JSON text through StringUtils.appendNullTerminator and returns the result of
 * StringUtils.getUtf8Bytes. The hub payload has ten keys and the node payload has thirteen, adding
 * node_ip, mode and min_throughput. No state is kept, so the two methods can be called in any
 * order.
 */
package com.welnevo.android.model.bluetooth;

import com.welnevo.android.util.StringUtils;
import com.welnevo.android.util.UuidUtils;

import timber.log.Timber;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class BluetoothWriteCharacteristics {
    public static final UUID UUID_CHARACTERISTIC_HUB_SETUP = UuidUtils.parseUuid("D8DA0200-C923-4751-878E-2EC3FE400213");
    public static final UUID UUID_CHARACTERISTIC_NODE_SETUP = UuidUtils.parseUuid("D8DA0201-C923-4751-878E-2EC3FE400213");

    /**
     * All ten values are strings, including channels and placement coordinates, so numeric values
     * go into the JSON as encoded text.
     */
    public static byte[] getHubWriteCharacteristicData(String networkId, String name, String ssid, String apPassphrase, String bgnChannel, String acChannel, String meshPassword, String placementX, String placementY, String placementZ) {
        JSONObject object = new JSONObject();
        try {
            object.put("network_id", StringUtils.urlEncode(networkId));
            object.put("name", StringUtils.urlEncode(name));
            object.put("ssid", StringUtils.urlEncode(ssid));
            object.put("ap_passphrase", StringUtils.urlEncode(apPassphrase));
            object.put("bgn_channel", StringUtils.urlEncode(bgnChannel));
            object.put("ac_channel", StringUtils.urlEncode(acChannel));
            object.put("mesh_password", StringUtils.urlEncode(meshPassword));
            object.put("placement_x", StringUtils.urlEncode(placementX));
            object.put("placement_y", StringUtils.urlEncode(placementY));
            object.put("placement_z", StringUtils.urlEncode(placementZ));
        } catch (JSONException e) {
            Timber.e("Error: " + e.toString());
        }
        // The JSON text is built and converted only after all puts, so the terminator lands after
        // the closing brace.
        String jsonString = StringUtils.appendNullTerminator(object.toString());
        return StringUtils.getUtf8Bytes(jsonString);
    }

    /**
     * Same steps as the hub payload with three extra keys; the order of arguments here does not
     * match the hub method after ap_passphrase, so callers must match parameters by position
     * carefully.
     */
    public static byte[] getNodeWriteCharacteristicData(String networkId, String name, String ssid, String apPassphrase, String nodeIp, String mode, String bgnChannel, String acChannel, String meshPassword, String minThroughput, String placementX, String placementY, String placementZ) {
        JSONObject object = new JSONObject();
        try {
            object.put("network_id", StringUtils.urlEncode(networkId));
            object.put("name", StringUtils.urlEncode(name));
            object.put("ssid", StringUtils.urlEncode(ssid));
            object.put("ap_passphrase", StringUtils.urlEncode(apPassphrase));
            object.put("node_ip", StringUtils.urlEncode(nodeIp));
            object.put("mode", StringUtils.urlEncode(mode));
            object.put("bgn_channel", StringUtils.urlEncode(bgnChannel));
            object.put("ac_channel", StringUtils.urlEncode(acChannel));
            object.put("mesh_password", StringUtils.urlEncode(meshPassword));
            object.put("min_throughput", StringUtils.urlEncode(minThroughput));
            object.put("placement_x", StringUtils.urlEncode(placementX));
            object.put("placement_y", StringUtils.urlEncode(placementY));
            object.put("placement_z", StringUtils.urlEncode(placementZ));
        } catch (JSONException e) {
            // As in the hub method, a failure leaves a partial object that is still encoded and
            // returned.
            Timber.e("Error: " + e.toString());
        }
        String jsonString = StringUtils.appendNullTerminator(object.toString());
        return StringUtils.getUtf8Bytes(jsonString);
    }
}
