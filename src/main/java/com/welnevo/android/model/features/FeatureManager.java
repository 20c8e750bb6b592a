/*
 * Declares a store of feature switches: setFeatures takes a features response, and the is...
 * methods report which of those features are currently turned on.
 */
package com.welnevo.android.model.features;

import com.welnevo.android.model.web.features.FeaturesRequestResponse;

public interface FeatureManager {
    void setFeatures(FeaturesRequestResponse featuresRequestResponse);

    boolean isAdvancedWifiSettingsEnabled();

    boolean isDhcpReservationEnabled();
    boolean isPortForwardingEnabled();
    boolean isUpnpEnabled();
    boolean isIgmpEnabled();

    boolean isPrioritizationEnabled();
    boolean isGuestNetworkRenamingEnabled();
    boolean isSignalStrengthEnabled();
    boolean isIdentifyLumaEnabled();
    boolean isCustomDnsEnabled();
    boolean isLumaVpnEnabled();
}
