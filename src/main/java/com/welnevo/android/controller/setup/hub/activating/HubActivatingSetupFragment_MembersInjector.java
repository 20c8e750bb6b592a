/*
 * Fills the fragment's injected fields from four Dagger providers. The inherited analytics field
 * is set through the parent fragment's injector, and the other three fields are assigned directly.
 * Each call to injectMembers asks every provider for a value, so a provider's scope decides
 * whether the instances are shared.
 */
package com.welnevo.android.controller.setup.hub.activating;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HubActivatingSetupFragment_MembersInjector
        implements MembersInjector<HubActivatingSetupFragment> {
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    private final Provider<PreferencesManager> mPreferencesManagerProvider;
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<WebManager> mWebManagerProvider;

    public HubActivatingSetupFragment_MembersInjector(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<PreferencesManager> mPreferencesManagerProvider,
            Provider<DataManager> mDataManagerProvider,
            Provider<WebManager> mWebManagerProvider) {
        // These null checks run only when JVM assertions are enabled.
        assert mAnalyticsManagerProvider != null;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        assert mPreferencesManagerProvider != null;
        this.mPreferencesManagerProvider = mPreferencesManagerProvider;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
        assert mWebManagerProvider != null;
        this.mWebManagerProvider = mWebManagerProvider;
    }

    public static MembersInjector<HubActivatingSetupFragment> create(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<PreferencesManager> mPreferencesManagerProvider,
            Provider<DataManager> mDataManagerProvider,
            Provider<WebManager> mWebManagerProvider) {
        return new HubActivatingSetupFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider, mWebManagerProvider);
    }

    @Override
    public final void injectMembers(HubActivatingSetupFragment instance) {
        // A null target fails fast instead of failing on the first field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The analytics field belongs to the parent fragment, so its injector sets it.
        LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
        instance.mPreferencesManager = mPreferencesManagerProvider.get();
        instance.mDataManager = mDataManagerProvider.get();
        instance.mWebManager = mWebManagerProvider.get();
    }
}
