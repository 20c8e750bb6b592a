/*
 * Fills DevicesFragment's injected fields from four Dagger providers. create builds the injector
 * from the providers, and injectMembers takes one instance from each provider and assigns it. The
 * analytics manager is set through the parent fragment's injector helper. The preferences, data
 * and web managers are written straight into the fragment's fields, which is why those fields are
 * not private.
 */
package com.welnevo.android.controller.devices;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesFragment_MembersInjector implements MembersInjector<DevicesFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;

  public DevicesFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    // These checks run only when JVM assertions are enabled; without them a null provider is
    // stored as is and only throws when get() is called.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  public static MembersInjector<DevicesFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    return new DevicesFragment_MembersInjector(
        mAnalyticsManagerProvider,
        mPreferencesManagerProvider,
        mDataManagerProvider,
        mWebManagerProvider);
  }

  @Override
  public void injectMembers(DevicesFragment instance) {
    // A null fragment is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // get() is called on every injection, so whether fragments share one manager instance depends
    // on each provider's scope.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
