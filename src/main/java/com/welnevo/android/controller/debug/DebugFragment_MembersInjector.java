/*
 * Supplies DebugFragment's injected managers with Dagger. The constructor or create stores one
 * Provider per dependency, and injectMembers takes a value from each one and assigns it to the
 * fragment. The analytics manager is set through the base fragment's injector, and the other three
 * go directly into the fragment's fields.
 */
package com.welnevo.android.controller.debug;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugFragment_MembersInjector
    implements MembersInjector<DebugFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;

  public DebugFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, in injectMembers.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  public static MembersInjector<DebugFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {  
      return new DebugFragment_MembersInjector(
          mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public final void injectMembers(DebugFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether fragments share manager instances depends on
    // how the providers are scoped.
    com.welnevo.android.controller.LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
