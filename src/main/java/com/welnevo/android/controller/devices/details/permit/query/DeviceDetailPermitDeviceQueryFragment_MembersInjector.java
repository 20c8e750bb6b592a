/*
 * Dagger MembersInjector for the query fragment. It holds four Providers, one for each dependency.
 * injectMembers first sets the analytics manager through the LumaFragment injector's helper,
 * because that member lives in the base class. It then fills the fragment's three own fields
 * directly, which relies on those fields being protected and this class sharing the fragment's
 * package.
 */
package com.welnevo.android.controller.devices.details.permit.query;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailPermitDeviceQueryFragment_MembersInjector
        implements MembersInjector<DeviceDetailPermitDeviceQueryFragment> {
    /**
     * Passed on to the base-class helper rather than resolved here.
     */
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    /**
     * Source of the PreferencesManager written into the fragment.
     */
    private final Provider<PreferencesManager> mPreferencesManagerProvider;
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<WebManager> mWebManagerProvider;

    /**
     * All four providers are required; each one is asserted non-null before it is stored.
     */
    public DeviceDetailPermitDeviceQueryFragment_MembersInjector(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<PreferencesManager> mPreferencesManagerProvider,
            Provider<DataManager> mDataManagerProvider,
            Provider<WebManager> mWebManagerProvider) {
        assert mAnalyticsManagerProvider != null;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        assert mPreferencesManagerProvider != null;
        this.mPreferencesManagerProvider = mPreferencesManagerProvider;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
        assert mWebManagerProvider != null;
        this.mWebManagerProvider = mWebManagerProvider;
    }

    /**
     * Static factory returning the MembersInjector interface type, with the same arguments as the
     * constructor.
     */
    public static MembersInjector<DeviceDetailPermitDeviceQueryFragment> create(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<PreferencesManager> mPreferencesManagerProvider,
            Provider<DataManager> mDataManagerProvider,
            Provider<WebManager> mWebManagerProvider) {
        return new DeviceDetailPermitDeviceQueryFragment_MembersInjector(
                mAnalyticsManagerProvider,
                mPreferencesManagerProvider,
                mDataManagerProvider,
                mWebManagerProvider);
    }

    @Override
    public final void injectMembers(DeviceDetailPermitDeviceQueryFragment instance) {
        // A null fragment fails with a NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class member is set first, then the subclass fields.
        LumaFragment_MembersInjector.injectMAnalyticsManager(
                instance, mAnalyticsManagerProvider);
        // get() is called on every injection, so whether fragments share an instance depends on
        // the provider's scope.
        instance.mPreferencesManager = mPreferencesManagerProvider.get();
        instance.mDataManager = mDataManagerProvider.get();
        instance.mWebManager = mWebManagerProvider.get();
    }
}
