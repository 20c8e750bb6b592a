/*
 * Fills the analytics manager of the too-many-Lumas fragment through Dagger's MembersInjector
 * contract. The provider passed at construction is kept and handed to the shared
 * LumaFragment_MembersInjector helper on each injectMembers call, and that helper does the
 * assignment.
 */
package com.welnevo.android.controller.setup.luma.error.manylumas;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LumaSetupErrorManyLumasFragment_MembersInjector
        implements MembersInjector<LumaSetupErrorManyLumasFragment> {
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;


    public LumaSetupErrorManyLumasFragment_MembersInjector(
            Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        // This null check runs only when Java assertions are enabled; otherwise a null provider is
        // stored as given.
        assert mAnalyticsManagerProvider != null;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    }

    public static MembersInjector<LumaSetupErrorManyLumasFragment> create(
            Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        return new LumaSetupErrorManyLumasFragment_MembersInjector(mAnalyticsManagerProvider);
    }

    @Override
    public final void injectMembers(LumaSetupErrorManyLumasFragment instance) {
        // A null target throws before the helper is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        LumaFragment_MembersInjector.injectMAnalyticsManager(
                instance, mAnalyticsManagerProvider);
    }
}
