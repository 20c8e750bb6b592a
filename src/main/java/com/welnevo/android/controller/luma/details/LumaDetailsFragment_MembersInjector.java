/*
 * Fills the injected fields of LumaDetailsFragment from Dagger providers. The analytics manager
 * belongs to the superclass and is set through that class's injector. The preferences, feature,
 * data and web managers are assigned directly, so those fields must stay visible from this
 * package.
 */
package com.welnevo.android.controller.luma.details;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.features.FeatureManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LumaDetailsFragment_MembersInjector implements MembersInjector<LumaDetailsFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<FeatureManager> mFeatureManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;

  public LumaDetailsFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<FeatureManager> mFeatureManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {  
    // These asserts run only when assertions are enabled, so otherwise a null provider is stored
    // and fails later on get.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mFeatureManagerProvider != null;
    this.mFeatureManagerProvider = mFeatureManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  /**
   * The static factory only forwards to the constructor, keeping the provider order unchanged.
   */
  public static MembersInjector<LumaDetailsFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<FeatureManager> mFeatureManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {  
      return new LumaDetailsFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mFeatureManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public final void injectMembers(LumaDetailsFragment instance) {  
    // A null fragment is rejected up front, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field is declared in the superclass, so its injector's static helper sets it.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // get is called on each injection, so whether fragments share an instance depends on how each
    // provider is scoped.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mFeatureManager = mFeatureManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }

}
