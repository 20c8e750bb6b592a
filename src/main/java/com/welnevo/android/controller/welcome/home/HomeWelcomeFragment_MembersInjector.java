/*
 * Fills the injectable fields of a HomeWelcomeFragment using Dagger providers. The constructor or
 * create stores three providers. Each injectMembers call pulls a value from each provider. The
 * analytics manager belongs to the LumaFragment base class, so its injection is passed to that
 * class's injector, while the two fields declared on the fragment are set directly.
 */
package com.welnevo.android.controller.welcome.home;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeWelcomeFragment_MembersInjector implements MembersInjector<HomeWelcomeFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;

  public HomeWelcomeFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails later, at get().
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<HomeWelcomeFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new HomeWelcomeFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider);
  }

  @Override
  public final void injectMembers(HomeWelcomeFragment instance) {
    // A null target is rejected up front with a descriptive NullPointerException, before any
    // provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helper receives the provider itself rather than a value. The preferences
    // manager is then assigned on the same line.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
  }
}
