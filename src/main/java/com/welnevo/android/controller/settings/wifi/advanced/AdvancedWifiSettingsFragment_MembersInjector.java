/*
 * Dagger members injector for AdvancedWifiSettingsFragment. It holds one Provider for each of the
 * five injected managers, checks them with assertions when built, and fills the fragment's fields
 * from them in injectMembers. The analytics field lives on a superclass, so it is set through that
 * class's injector helper.
 */
package com.welnevo.android.controller.settings.wifi.advanced;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.features.FeatureManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedWifiSettingsFragment_MembersInjector implements MembersInjector<AdvancedWifiSettingsFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<FeatureManager> mFeatureManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;

  public AdvancedWifiSettingsFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<FeatureManager> mFeatureManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {  
    // These assertions run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, on its get() call.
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

  public static MembersInjector<AdvancedWifiSettingsFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<FeatureManager> mFeatureManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {  
      return new AdvancedWifiSettingsFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mFeatureManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public final void injectMembers(AdvancedWifiSettingsFragment instance) {  
    // Null instances fail at once with a clear message instead of during a field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics manager is passed as a provider to the superclass helper, which sets the
    // inherited field.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // Each injection calls get() on every provider. Whether that returns a shared or a new object
    // depends on the provider's binding.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mFeatureManager = mFeatureManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
