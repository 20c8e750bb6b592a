/*
 * Fills the query fragment's four injectable fields from providers: the analytics manager through
 * the base fragment's injector, then the preferences, data and web managers by direct assignment.
 * create is a factory for the constructor, which asserts each provider is non-null. Each
 * injectMembers call invokes every provider's get() once, in that order.
 */
package com.welnevo.android.controller.alerts.details.device.query;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailDeviceAlertQueryFragment_MembersInjector implements MembersInjector<DeviceDetailDeviceAlertQueryFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<WebManager> mWebManagerProvider;

  public DeviceDetailDeviceAlertQueryFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {  
    // Asserts run only with JVM assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException in injectMembers.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  public static MembersInjector<DeviceDetailDeviceAlertQueryFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {  
      return new DeviceDetailDeviceAlertQueryFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public void injectMembers(DeviceDetailDeviceAlertQueryFragment instance) {
    // A null target fails fast with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field lives in the base fragment class, so the base injector sets it.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);   
    // These three fields must stay non-private in the fragment for this direct assignment to
    // compile.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }

}
