/*
 * Keeps the feature switches from the last features response in boolean fields, which start out
 * false. setFeatures copies each flag from a non-null response, or clears them all through reset
 * when given null. The getters then read the fields back unchanged, except
 * isAdvancedWifiSettingsEnabled, which combines four of them into one answer.
 */
package com.welnevo.android.model.features;

import android.content.Context;

import com.welnevo.android.model.web.features.FeaturesRequestResponse;

import javax.inject.Inject;

public class LiveFeatureManager implements FeatureManager {
    protected Context mContext;

    /**
     * Each flag keeps the value from the most recent setFeatures call and stays false until a call
     * with a non-null response is made.
     */
    protected boolean mDhcpReservationEnabled;
    protected boolean mPortForwardingEnabled;
    protected boolean mUpnpEnabled;
    protected boolean mIgmpEnabled;
    protected boolean mPrioritizationEnabled;
    protected boolean mGuestNetworkRenamingEnabled;
    protected boolean mSignalStrengthEnabled;
    protected boolean mBlockDeviceEnabled;
    protected boolean mIsIdentifyLumaEnabled;
    protected boolean mCustomDnsEnabled;
    protected boolean mLumaVpnEnabled;

    @Inject
    public LiveFeatureManager(Context context) {
        mContext = context;
    }

    @Override
    public void setFeatures(FeaturesRequestResponse response) {
        // A null response turns every feature off rather than leaving the values from an earlier
        // response in place.
        if(response != null) {
            mDhcpReservationEnabled = response.isDhcpReservationEnabled();
            mPortForwardingEnabled = response.isPortForwardingEnabled();
            mUpnpEnabled = response.isUpnpEnabled();
            mIgmpEnabled = response.isIgmpEnabled();
            mPrioritizationEnabled = response.isPrioritizationEnabled();
            mGuestNetworkRenamingEnabled = response.isGuestNetworkRenamingEnabled();
            mSignalStrengthEnabled = response.isSignalStrengthEnabled();
            mBlockDeviceEnabled = response.isBlockDeviceEnabled();
            mIsIdentifyLumaEnabled = response.isIdentifyLumaEnabled();
            mCustomDnsEnabled = response.isCustomDnsEnabled();
            mLumaVpnEnabled = response.isLumaVpnEnabled();
        }
        else {
            reset();
        }
    }


    @Override
    public boolean isAdvancedWifiSettingsEnabled() {
        // True when both DHCP reservation and port forwarding are on, or when either UPnP or IGMP
        // is on. For example, reservation on with forwarding, UPnP and IGMP off gives false, while
        // IGMP on by itself gives true.
        return (mDhcpReservationEnabled && mPortForwardingEnabled) // both are required to enable
                || mUpnpEnabled
                || mIgmpEnabled;
    }

    @Override
    public boolean isDhcpReservationEnabled() {
        return mDhcpReservationEnabled;
    }

    @Override
    public boolean isPortForwardingEnabled() {
        return mPortForwardingEnabled;
    }

    @Override
    public boolean isUpnpEnabled() {
        return mUpnpEnabled;
    }

    @Override
    public boolean isIgmpEnabled() {
        return mIgmpEnabled;
    }

    @Override
    public boolean isPrioritizationEnabled() {
        return mPrioritizationEnabled;
    }

    @Override
    public boolean isGuestNetworkRenamingEnabled() {
        return mGuestNetworkRenamingEnabled;
    }

    @Override
    public boolean isSignalStrengthEnabled() {
        return mSignalStrengthEnabled;
    }

    @Override
    public boolean isIdentifyLumaEnabled() {
        return mIsIdentifyLumaEnabled;
    }

    @Override
    public boolean isCustomDnsEnabled() {
        return mCustomDnsEnabled;
    }

    @Override
    public boolean isLumaVpnEnabled() {
        return mLumaVpnEnabled;
    }

    /**
     * Sets every stored flag back to false, the same state a fresh instance has; setFeatures(null)
     * ends up here as well.
     */
    public void reset() {
        mDhcpReservationEnabled = false;
        mPortForwardingEnabled = false;
        mUpnpEnabled = false;
        mIgmpEnabled = false;
        mPrioritizationEnabled = false;
        mGuestNetworkRenamingEnabled = false;
        mSignalStrengthEnabled = false;
        mBlockDeviceEnabled = false;
        mIsIdentifyLumaEnabled = false;
        mCustomDnsEnabled = false;
        mLumaVpnEnabled = false;
    }
}
