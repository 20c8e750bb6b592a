/*
 * Populates the analytics manager and DataManager of an IntroSetupFragment; the fragment calls
 * this through component().inject(this) early in onCreate, before it sends an analytics event, so
 * both fields are set by then.
 */
package com.welnevo.android.controller.setup.intro;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroSetupFragment_MembersInjector implements MembersInjector<IntroSetupFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public IntroSetupFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<DataManager> mDataManagerProvider) {
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<IntroSetupFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<DataManager> mDataManagerProvider) {
    return new IntroSetupFragment_MembersInjector(mAnalyticsManagerProvider, mDataManagerProvider);
  }

  @Override
  public final void injectMembers(IntroSetupFragment instance) {
    // A null target fails fast before either field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited analytics field goes through the shared fragment injector, and then the
    // fragment's own DataManager field is set.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // A fresh get() runs on each injection, so whether fragments share one DataManager depends on
    // the provider's scope.
    instance.mDataManager = mDataManagerProvider.get();
  }
}
