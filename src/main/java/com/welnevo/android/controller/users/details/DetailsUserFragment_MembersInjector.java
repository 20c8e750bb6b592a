/*
 * Fills a DetailsUserFragment's injected fields from four providers, taking one instance from each
 * provider per injectMembers call. The analytics manager field is set through the base fragment's
 * injector helper, while the preferences, data and web managers are assigned directly to the
 * fragment's protected fields.
 */
package com.welnevo.android.controller.users.details;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsUserFragment_MembersInjector
        implements MembersInjector<DetailsUserFragment> {
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    private final Provider<PreferencesManager> mPreferencesManagerProvider;
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<WebManager> mWebManagerProvider;

    public DetailsUserFragment_MembersInjector(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<PreferencesManager> mPreferencesManagerProvider,
            Provider<DataManager> mDataManagerProvider,
            Provider<WebManager> mWebManagerProvider) {
        // These checks only take effect when Java assertions are enabled at run time.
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
     * Static factory equivalent to the constructor, returning the injector typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<DetailsUserFragment> create(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<PreferencesManager> mPreferencesManagerProvider,
            Provider<DataManager> mDataManagerProvider,
            Provider<WebManager> mWebManagerProvider) {
        return new DetailsUserFragment_MembersInjector(
                mAnalyticsManagerProvider,
                mPreferencesManagerProvider,
                mDataManagerProvider,
                mWebManagerProvider);
    }

    @Override
    public final void injectMembers(DetailsUserFragment instance) {
        // A null target is rejected with an explicit message rather than failing on the first
        // field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The analytics field belongs to the parent fragment class, so that class's injector sets
        // it through a static method; the three fields below are this fragment's own.
        LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
        instance.mPreferencesManager = mPreferencesManagerProvider.get();
        instance.mDataManager = mDataManagerProvider.get();
        instance.mWebManager = mWebManagerProvider.get();
    }
}
