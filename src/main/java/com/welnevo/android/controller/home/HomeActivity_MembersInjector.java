/*
 * Fills HomeActivity's injected fields from six providers. The first five calls hand providers to
 * the LumaActivity base-class injector; then four fields are assigned directly on the instance
 * from the preferences, feature, data and web providers. Three of those providers therefore reach
 * both the base-class injector and a direct get call in a single injection, so with unscoped
 * providers the values can be distinct instances. Only the feature-manager provider is used solely
 * for a direct assignment.
 */
package com.welnevo.android.controller.home;

import com.welnevo.android.controller.LumaActivity_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.bluetooth.BluetoothManager;
import com.welnevo.android.model.features.FeatureManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Passed to the base-class injector and also read directly in injectMembers.
   */
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<BluetoothManager> mBluetoothManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  /**
   * Used only for the direct mFeatureManager assignment; no base-class call takes it.
   */
  private final Provider<FeatureManager> mFeatureManagerProvider;

  public HomeActivity_MembersInjector(
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<WebManager> mWebManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<FeatureManager> mFeatureManagerProvider) {  
    // Asserts check for null only when assertions are enabled, otherwise a null provider is stored
    // as is.
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;  
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;  
    assert mBluetoothManagerProvider != null;
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;  
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;  
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;  
    assert mFeatureManagerProvider != null;
    this.mFeatureManagerProvider = mFeatureManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<WebManager> mWebManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<FeatureManager> mFeatureManagerProvider) {
      return new HomeActivity_MembersInjector(
          mPreferencesManagerProvider,
          mAnalyticsManagerProvider,
          mBluetoothManagerProvider,
          mWebManagerProvider,
          mDataManagerProvider,
          mFeatureManagerProvider);
  }

  @Override
  public final void injectMembers(HomeActivity instance) {
    // A null target fails fast before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first, so every direct assignment below comes after it.
    LumaActivity_MembersInjector.injectMPreferencesManager(instance, mPreferencesManagerProvider);
    LumaActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    LumaActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider);
    LumaActivity_MembersInjector.injectMWebManager(instance, mWebManagerProvider);
    LumaActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
    // Coming last, these values are the ones left in any field that the base-class calls also set
    // under the same name.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mFeatureManager = mFeatureManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
