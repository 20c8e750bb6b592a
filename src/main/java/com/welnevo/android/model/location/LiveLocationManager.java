/*
 * Reports whether the device can supply a location, by asking the platform location service that
 * the constructor looks up once.
 */
package com.welnevo.android.model.location;

import android.content.Context;

import javax.inject.Inject;

public class LiveLocationManager implements LocationManager {
    protected Context mContext;
    protected android.location.LocationManager mLocationManager;

    @Inject
    public LiveLocationManager(Context context) {
        mContext = context;
        mLocationManager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public boolean isLocationEnabled() {
        boolean gps_enabled = mLocationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        boolean network_enabled = mLocationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);

        // Either provider is enough: only when both GPS and network location are off does this
        // return false.
        if(gps_enabled || network_enabled) {
            return true;
        }

        return false;
    }
}
