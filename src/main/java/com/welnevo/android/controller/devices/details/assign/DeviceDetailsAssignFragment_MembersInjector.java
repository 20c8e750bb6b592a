/*
 * Fills the fragment's injected fields from four Providers that are stored through create or the
 * constructor. injectMembers hands the analytics provider to the parent class's injector. It then
 * assigns the preferences, data and web managers directly, which works because those protected
 * fields are in the same package.
 */
package com.welnevo.android.controller.devices.details.assign;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailsAssignFragment_MembersInjector implements
    MembersInjector<DeviceDetailsAssignFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;

  public DeviceDetailsAssignFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    // These assert statements run only when the JVM has assertions enabled; otherwise a null
    // provider is stored silently and fails later at get.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  public static MembersInjector<DeviceDetailsAssignFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    return new DeviceDetailsAssignFragment_MembersInjector(
        mAnalyticsManagerProvider,
        mPreferencesManagerProvider,
        mDataManagerProvider,
        mWebManagerProvider);
  }

  @Override
  public final void injectMembers(DeviceDetailsAssignFragment instance) {
    // Rejects a null target before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field belongs to the fragment's parent class, so the parent's own injector
    // sets it.
    LumaFragment_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider);
    // get runs once per injection; whether it returns a shared or a new instance depends on how
    // the provider is bound.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
