/*
 * Dagger members injector for the query fragment that fills the inherited analytics manager and
 * the fragment's three own injected fields from four providers. The constructor and create only
 * store the providers; values are fetched each time injectMembers runs.
 */
package com.welnevo.android.controller.devices.details.block.query;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailBlockDeviceQueryFragment_MembersInjector implements MembersInjector<DeviceDetailBlockDeviceQueryFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<WebManager> mWebManagerProvider;

  public DeviceDetailBlockDeviceQueryFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {  
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  public static MembersInjector<DeviceDetailBlockDeviceQueryFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {  
      return new DeviceDetailBlockDeviceQueryFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public final void injectMembers(DeviceDetailBlockDeviceQueryFragment instance) {  
    // A null instance fails immediately with a NullPointerException before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics manager goes through the shared helper with its provider, while the other
    // three are read with get() and assigned directly to the fragment's protected fields, which is
    // why those fields must be reachable from this package.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // Each get() is called once per injection, so whether fragments share an instance depends on
    // the provider's scope.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
