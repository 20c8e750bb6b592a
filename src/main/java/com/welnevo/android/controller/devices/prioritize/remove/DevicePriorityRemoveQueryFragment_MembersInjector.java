/*
 * Fills the fragment's injected fields from four providers. The constructor keeps the providers,
 * and create is a static factory that builds the same object. Each injectMembers call asks every
 * provider for a value again. The analytics manager is set through the parent fragment's injector,
 * and the preferences, data and web managers are assigned straight to the fragment's protected
 * fields.
 */
package com.welnevo.android.controller.devices.prioritize.remove;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicePriorityRemoveQueryFragment_MembersInjector
    implements MembersInjector<DevicePriorityRemoveQueryFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;

  public DevicePriorityRemoveQueryFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    // These asserts run only when JVM assertions are enabled; without them a null provider is
    // stored and fails later at get().
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  public static MembersInjector<DevicePriorityRemoveQueryFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    return new DevicePriorityRemoveQueryFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public final void injectMembers(DevicePriorityRemoveQueryFragment instance) {
    // A null fragment is rejected before any provider is called, with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field is declared on the parent fragment, so the parent's injector sets it
    // from the provider passed in.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // These three fields are protected members of this fragment's class, so they are assigned here
    // from each provider's get().
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
