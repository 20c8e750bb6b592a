/*
 * Dagger members injector that fills the success fragment's injected fields from three providers.
 * It delegates the analytics manager, which is declared on LumaFragment, to that class's injector.
 * It assigns the preferences and data managers directly. A provider is asked for its value only
 * when injectMembers runs, not when the injector is built.
 */
package com.welnevo.android.controller.setup.luma.success;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessLumaSetupFragment_MembersInjector
    implements MembersInjector<SuccessLumaSetupFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SuccessLumaSetupFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    // The null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<SuccessLumaSetupFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SuccessLumaSetupFragment_MembersInjector(
        mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(SuccessLumaSetupFragment instance) {
    if (instance == null) {
      // Rejects null eagerly instead of failing on the first field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is set through the superclass injector, so every LumaFragment subclass
    // shares one assignment path.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
  }
}
