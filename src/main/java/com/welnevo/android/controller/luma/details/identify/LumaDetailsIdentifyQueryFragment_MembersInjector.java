/*
 * Fills the injected fields of a LumaDetailsIdentifyQueryFragment from four providers, which are
 * held from construction onward. The analytics manager is set through the LumaFragment injector.
 * The preferences, data and web managers are assigned directly, each by calling get() on its
 * provider every time injectMembers runs.
 */
package com.welnevo.android.controller.luma.details.identify;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

public final class LumaDetailsIdentifyQueryFragment_MembersInjector implements MembersInjector<LumaDetailsIdentifyQueryFragment> {
  @SuppressWarnings("NullableProblems")
  private final javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider;
  @SuppressWarnings("NullableProblems")
  private final javax.inject.Provider<PreferencesManager> mPreferencesManagerProvider;
  @SuppressWarnings("NullableProblems")
  private final javax.inject.Provider<DataManager> mDataManagerProvider;
  @SuppressWarnings("NullableProblems")
  private final javax.inject.Provider<WebManager> mWebManagerProvider;

  public LumaDetailsIdentifyQueryFragment_MembersInjector(javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider, javax.inject.Provider<PreferencesManager> mPreferencesManagerProvider, javax.inject.Provider<DataManager> mDataManagerProvider, javax.inject.Provider<WebManager> mWebManagerProvider) {  
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    // Otherwise a null provider fails later, inside injectMembers.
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
   * Does the same as the constructor, but returns the result typed as MembersInjector for callers
   * that need only that interface.
   */
  public static MembersInjector<LumaDetailsIdentifyQueryFragment> create(javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider, javax.inject.Provider<PreferencesManager> mPreferencesManagerProvider, javax.inject.Provider<DataManager> mDataManagerProvider, javax.inject.Provider<WebManager> mWebManagerProvider) {  
      return new LumaDetailsIdentifyQueryFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public final void injectMembers(LumaDetailsIdentifyQueryFragment instance) {  
    // A null target fails here at once with a clear message, instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited analytics field is left to the superclass injector, which receives the
    // provider itself rather than an instance.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
