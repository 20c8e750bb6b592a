/*
 * Dagger MembersInjector for the confirmation fragment. It is built, through create or the
 * constructor, with a single Provider for the analytics manager. injectMembers hands that provider
 * to the LumaFragment injector's static helper, because that member is declared in the base class.
 */
package com.welnevo.android.controller.devices.details.permit.confirmation;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailsPermitDeviceConfirmationFragment_MembersInjector
        implements MembersInjector<DeviceDetailsPermitDeviceConfirmationFragment> {
    /**
     * The provider itself is kept and passed on with each injection, so no instance is fixed at
     * construction.
     */
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    public DeviceDetailsPermitDeviceConfirmationFragment_MembersInjector(
            Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        assert mAnalyticsManagerProvider != null;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    }

    public static MembersInjector<DeviceDetailsPermitDeviceConfirmationFragment> create(
            Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        return new DeviceDetailsPermitDeviceConfirmationFragment_MembersInjector(
                mAnalyticsManagerProvider);
    }

    @Override
    public final void injectMembers(
            DeviceDetailsPermitDeviceConfirmationFragment instance) {
        // A null fragment fails with a NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        LumaFragment_MembersInjector.injectMAnalyticsManager(
                instance, mAnalyticsManagerProvider);
    }
}
