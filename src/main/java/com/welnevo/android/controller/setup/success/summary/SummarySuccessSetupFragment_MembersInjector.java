/*
 * Fills the summary fragment's injected fields from Dagger providers. The analytics manager
 * inherited from LumaFragment is injected through LumaFragment_MembersInjector, and mDataManager
 * is set directly from its own provider. create is a static factory for this injector.
 */
package com.welnevo.android.controller.setup.success.summary;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummarySuccessSetupFragment_MembersInjector implements MembersInjector<SummarySuccessSetupFragment> {

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    private final Provider<DataManager> mDataManagerProvider;

    public SummarySuccessSetupFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<DataManager> dataManagerProvider) {
        // These asserts only run when Java assertions are enabled, so otherwise a null provider
        // would only fail later, during injection.
        assert analyticsManagerProvider != null;
        mAnalyticsManagerProvider = analyticsManagerProvider;
        assert dataManagerProvider != null;
        mDataManagerProvider = dataManagerProvider;
    }

    @Override
    public final void injectMembers(SummarySuccessSetupFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass field is injected by its own injector, which receives the provider itself
        // rather than a value.
        LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
        // get is called on every injection, so whether fragments share one DataManager depends on
        // the provider's scope.
        instance.mDataManager = mDataManagerProvider.get();
    }

    public static MembersInjector<SummarySuccessSetupFragment> create(Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<DataManager> dataManagerProvider) {
        return new SummarySuccessSetupFragment_MembersInjector(analyticsManagerProvider, dataManagerProvider);
    }
}
