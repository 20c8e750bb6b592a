/*
 * Fills SecurityScanFragment's injected fields through Dagger's MembersInjector interface. Each
 * dependency comes from its own Provider, which the injector holds from construction and asks once
 * per injectMembers call. create is a static factory that takes the same four providers, in the
 * same order, as the constructor.
 */
package com.welnevo.android.controller.home.security.scan;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityScanFragment_MembersInjector
        implements MembersInjector<SecurityScanFragment> {
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    private final Provider<PreferencesManager> mPreferencesManagerProvider;
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<WebManager> mWebManagerProvider;

    public SecurityScanFragment_MembersInjector(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<PreferencesManager> mPreferencesManagerProvider,
            Provider<DataManager> mDataManagerProvider,
            Provider<WebManager> mWebManagerProvider) {
        // Java assert checks run only when assertions are enabled. Without them, a null provider
        // is stored and only fails later, as a NullPointerException in injectMembers.
        assert mAnalyticsManagerProvider != null;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        assert mPreferencesManagerProvider != null;
        this.mPreferencesManagerProvider = mPreferencesManagerProvider;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
        assert mWebManagerProvider != null;
        this.mWebManagerProvider = mWebManagerProvider;
    }

    public static MembersInjector<SecurityScanFragment> create(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<PreferencesManager> mPreferencesManagerProvider,
            Provider<DataManager> mDataManagerProvider,
            Provider<WebManager> mWebManagerProvider) {
        return new SecurityScanFragment_MembersInjector(
                mAnalyticsManagerProvider,
                mPreferencesManagerProvider,
                mDataManagerProvider,
                mWebManagerProvider);
    }

    @Override
    public final void injectMembers(SecurityScanFragment instance) {
        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The analytics manager is declared on the base fragment class, so its field is set
        // through the base injector's static helper. The three fields declared in
        // SecurityScanFragment are assigned directly from their providers' get results.
        LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
        instance.mPreferencesManager = mPreferencesManagerProvider.get();
        instance.mDataManager = mDataManagerProvider.get();
        instance.mWebManager = mWebManagerProvider.get();
    }
}
