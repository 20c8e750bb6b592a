/*
 * Fills DeviceTypeFragment's injected fields from Dagger providers when component().inject runs in
 * onCreate. The constructor keeps one Provider per dependency, including the AnalyticsManager one
 * for the LumaFragment base class. injectMembers first delegates that base field to
 * LumaFragment_MembersInjector, then sets mPreferencesManager, mDataManager and mWebManager from
 * their own providers. create is a static factory that calls the same constructor.
 */
package com.welnevo.android.controller.devices.type;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceTypeFragment_MembersInjector implements MembersInjector<DeviceTypeFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;

  public DeviceTypeFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and only shows up when injectMembers uses it.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  public static MembersInjector<DeviceTypeFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {  
      return new DeviceTypeFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public final void injectMembers(DeviceTypeFragment instance) {
    // A null target is rejected with a NullPointerException carrying a clear message, before any
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // Each get call asks the provider for an instance at injection time, so whether instances are
    // shared depends on how the provider is scoped.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
