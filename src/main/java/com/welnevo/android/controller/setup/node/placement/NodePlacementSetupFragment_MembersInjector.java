/*
 * Dagger members injector that fills the placement fragment's injected fields from two providers.
 * The analytics manager is set through the parent fragment's injector helper, so the inherited
 * field is handled in one place. The data manager is taken from its provider and assigned
 * directly, which works because the field is protected and in the same package.
 */
package com.welnevo.android.controller.setup.node.placement;

import com.welnevo.android.controller.LumaFragment_MembersInjector;

import dagger.MembersInjector;

public final class NodePlacementSetupFragment_MembersInjector implements MembersInjector<NodePlacementSetupFragment> {
    private final javax.inject.Provider<com.welnevo.android.model.analytics.AnalyticsManager> mAnalyticsManagerProvider;
    private final javax.inject.Provider<com.welnevo.android.model.DataManager> mDataManagerProvider;

    public NodePlacementSetupFragment_MembersInjector(javax.inject.Provider<com.welnevo.android.model.analytics.AnalyticsManager> mAnalyticsManagerProvider, javax.inject.Provider<com.welnevo.android.model.DataManager> mDataManagerProvider) {
        // These asserts only check for null when Java assertions are enabled.
        assert mAnalyticsManagerProvider != null;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static dagger.MembersInjector<NodePlacementSetupFragment> create(javax.inject.Provider<com.welnevo.android.model.analytics.AnalyticsManager> mAnalyticsManagerProvider, javax.inject.Provider<com.welnevo.android.model.DataManager> mDataManagerProvider) {
    return new NodePlacementSetupFragment_MembersInjector(mAnalyticsManagerProvider, mDataManagerProvider);
    }

    @Override
    public final void injectMembers(NodePlacementSetupFragment instance) {
    // A null fragment fails fast before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // Each injection calls get again, so whether fragments share one DataManager depends on the
    // provider's scope.
    instance.mDataManager = mDataManagerProvider.get();
    }
}
