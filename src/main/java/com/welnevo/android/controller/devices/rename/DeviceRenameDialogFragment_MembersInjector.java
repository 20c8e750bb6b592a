/*
 * Fills a DeviceRenameDialogFragment's injected fields from four providers. The constructor, or
 * create, keeps the providers, and injectMembers pulls one value from each at injection time. The
 * analytics manager is a field of the parent LumaDialogFragment, so it is set through that class's
 * injector, while the data, web and preferences managers are assigned here.
 */
package com.welnevo.android.controller.devices.rename;

import com.welnevo.android.controller.LumaDialogFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRenameDialogFragment_MembersInjector implements MembersInjector<DeviceRenameDialogFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  public DeviceRenameDialogFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider) {  
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later at get() inside injectMembers.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  public static MembersInjector<DeviceRenameDialogFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider) {  
      return new DeviceRenameDialogFragment_MembersInjector(mAnalyticsManagerProvider, mDataManagerProvider, mWebManagerProvider, mPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(DeviceRenameDialogFragment instance) {  
    // A null fragment fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the provider itself rather than a resolved value, leaving it to the parent
    // injector to call get().
    LumaDialogFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // Each call to injectMembers asks every provider again, so injecting the same fragment twice
    // assigns freshly provided values.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
  }
}
