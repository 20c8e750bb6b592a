/*
 * Wraps ConnectivityManager and WifiManager, each fetched from the application context, to check
 * connectivity, switch Wi-Fi, and find and join setup access points whose SSID starts with a fixed
 * prefix. Scan counting only considers results below 5000 MHz. Joining a setup network takes
 * addWifiNetwork first, since connectToNetwork only acts on networks already in the configured
 * list. Neither method reports whether the join succeeded.
 */
package com.welnevo.android.util;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

public final class WifiUtils {

    public static boolean isNetworkConnected(Application app) {
        ConnectivityManager cm = (ConnectivityManager) app.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void setWifiEnabled(Application app, boolean enabled) {
        WifiManager wifiManager = (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(enabled);
    }

    public static boolean isSetupNetworkConnected(Application app) {
        WifiManager wifiManager = (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            // getSSID wraps UTF-8 names in double quotes, so the quotes are removed before the
            // prefix test.
            String networkName = wifiInfo.getSSID().replace("\"","");

            if (networkName != null) {
                timber.log.Timber.d(networkName);
                return networkName.startsWith("lumasetup-");
            } else return false;
        } return false;
    }

    public static int countSetupNetworks(Application app) {
        int count = 0;
        WifiManager wifiManager = (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results = wifiManager.getScanResults();
        for (ScanResult result : results) {
            // Frequency is in MHz, so under 5000 keeps the 2.4 GHz band; each matching result
            // counts, so an SSID reported by several results counts once per result.
            if (result.SSID != null && result.SSID.startsWith("lumasetup-") && result.frequency < 5000) {
                timber.log.Timber.v("SSID: " + result.SSID);
                count++;
            }
        }
        return count;
    }

    public static int countNewSetupNetworks(Application app, List<String> ssidBlacklist) {
        int count = 0;
        WifiManager wifiManager = (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results = wifiManager.getScanResults();
        for (ScanResult result : results) {
            // The blacklist is compared against the raw, unquoted scan SSID, so its entries must
            // be plain names.
            if (result.SSID != null && result.SSID.startsWith("lumasetup-") && result.frequency < 5000 && !ssidBlacklist.contains(result.SSID)) { // 2.4 GHz only
                timber.log.Timber.v("SSID: " + result.SSID);

                count++;
            }
        }
        return count;
    }

    /**
     * Adds the specified network as an open network using the WifiConfiguration. If this network
     * is already present, this will do nothing.
     *
     * @param app The Application used to access Wifi Manager service
     * @param ssid The ssid to connect to
     */
    public static void addWifiNetwork(Application app, String ssid) {
        WifiManager wifiManager = (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        boolean foundMatch = false;
        // Configured SSIDs are held in double quotes, so ssid abc is matched as "abc" with the
        // quotes included.
        for (WifiConfiguration item : wifiManager.getConfiguredNetworks()) {
            if (item.SSID != null && item.SSID.equals(String.format("\"%s\"", ssid))) {
                foundMatch = true;
                break;
            }
        }
        if (!foundMatch) {
            Context appContext = app.getApplicationContext();
            WifiConfiguration conf = new WifiConfiguration();
            conf.SSID = String.format("\"%s\"", ssid);
            // KeyMgmt.NONE makes the new entry an open network with no password.
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            WifiManager mgr = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
            // This only saves the entry; connectToNetwork does the joining.
            mgr.addNetwork(conf);
        }
    }

    public static void connectToNetwork(Application app, String ssid) {
        WifiManager wifiManager = (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // If no configured entry matches, nothing happens.
        for (WifiConfiguration net : wifiManager.getConfiguredNetworks()) {
            if (net.SSID != null && net.SSID.equals(String.format("\"%s\"", ssid))) {
                // Drops the current link, enables the match with attemptConnect true, which also
                // disables the other configured networks, then asks to reconnect.
                wifiManager.disconnect();
                wifiManager.enableNetwork(net.networkId, true);
                wifiManager.reconnect();
                break;
            }
        }
    }

}
