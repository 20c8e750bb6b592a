/*
 * Fills a StaticDhcpFragment's injected fields from one Provider per dependency, implementing
 * Dagger's MembersInjector. create and the constructor only store the providers. injectMembers
 * resolves each one on every call, so a provider may return a new or shared instance.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaticDhcpFragment_MembersInjector
        implements MembersInjector<StaticDhcpFragment> {

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<PreferencesManager> mPreferencesManagerProvider;
    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<WebManager> mWebManagerProvider;

    public StaticDhcpFragment_MembersInjector(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,

            Provider<PreferencesManager> mPreferencesManagerProvider,
            Provider<DataManager> mDataManagerProvider,

            Provider<WebManager> mWebManagerProvider

    ) {

        // Java assert runs only when assertions are enabled, so with them off a null provider is
        // stored and fails later in injectMembers.
        assert mAnalyticsManagerProvider != null;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;

        assert mPreferencesManagerProvider != null;
        this.mPreferencesManagerProvider = mPreferencesManagerProvider;

        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;

        assert mWebManagerProvider != null;
        this.mWebManagerProvider = mWebManagerProvider;
    }

    public static MembersInjector<StaticDhcpFragment> create(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,

            Provider<PreferencesManager> mPreferencesManagerProvider,
            Provider<DataManager> mDataManagerProvider,

            Provider<WebManager> mWebManagerProvider

    ) {

        return new StaticDhcpFragment_MembersInjector(
                mAnalyticsManagerProvider,

                mPreferencesManagerProvider,
                mDataManagerProvider,

                mWebManagerProvider

        );
    }

    /**
     * Rejects a null target up front with a NullPointerException rather than failing partway
     * through assignment.
     */
    @Override
    public final void injectMembers(StaticDhcpFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // mAnalyticsManager belongs to the parent fragment, so its parent's injector helper
        // assigns it.
        LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);

        // Direct field writes from this package need the fragment's fields to be non-private,
        // which is why they are protected.
        instance.mPreferencesManager = mPreferencesManagerProvider.get();
        instance.mDataManager = mDataManagerProvider.get();

        instance.mWebManager = mWebManagerProvider.get();
    }
}
