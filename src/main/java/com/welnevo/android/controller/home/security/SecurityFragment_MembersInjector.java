/*
 * Injects SecurityFragment's five dependencies, taking them from providers passed at construction.
 * create builds an injector, and injectMembers fills a given fragment, reading from each provider
 * once per call.
 */
package com.welnevo.android.controller.home.security;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.features.FeatureManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityFragment_MembersInjector implements MembersInjector<SecurityFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;
  private final Provider<FeatureManager> mFeatureManagerProvider;

  public SecurityFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider, 
      Provider<PreferencesManager> mPreferencesManagerProvider, 
      Provider<DataManager> mDataManagerProvider, 
      Provider<WebManager> mWebManagerProvider, 
      Provider<FeatureManager> mFeatureManagerProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored, and
    // the failure shows up as a NullPointerException in injectMembers.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
    assert mFeatureManagerProvider != null;
    this.mFeatureManagerProvider = mFeatureManagerProvider;
  }

  /**
   * Static factory that takes the same providers as the constructor, in the same order.
   */
  public static MembersInjector<SecurityFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider, 
      Provider<PreferencesManager> mPreferencesManagerProvider, 
      Provider<DataManager> mDataManagerProvider, 
      Provider<WebManager> mWebManagerProvider, 
      Provider<FeatureManager> mFeatureManagerProvider) {
    return new SecurityFragment_MembersInjector(
        mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider, mWebManagerProvider, mFeatureManagerProvider);
  }

  @Override
  public void injectMembers(SecurityFragment instance) {
    // A null fragment is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited analytics field is set through LumaFragment_MembersInjector, which receives
    // the provider itself rather than a value.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // get() is called on every injection, so whether fragments share one manager depends on each
    // provider's scope.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
    instance.mFeatureManager = mFeatureManagerProvider.get();
  }
}
