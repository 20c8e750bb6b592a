/*
 * Fills the dialog fragment's injected fields from four Providers. The analytics manager is set
 * through LumaDialogFragment_MembersInjector, and the data, web and preferences managers are
 * assigned directly from each provider's get(). The static create method does nothing beyond
 * calling the constructor.
 */
package com.welnevo.android.controller.settings.wifi.dialogs;

import com.welnevo.android.controller.LumaDialogFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkPasswordEditDialogFragment_MembersInjector
    implements MembersInjector<NetworkPasswordEditDialogFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<WebManager> mWebManagerProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  public NetworkPasswordEditDialogFragment_MembersInjector(
    Provider<AnalyticsManager> mAnalyticsManagerProvider, 
      Provider<DataManager> mDataManagerProvider, 
      Provider<WebManager> mWebManagerProvider, 
      Provider<PreferencesManager> mPreferencesManagerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  public static MembersInjector<NetworkPasswordEditDialogFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider, 
      Provider<DataManager> mDataManagerProvider, 
      Provider<WebManager> mWebManagerProvider, 
      Provider<PreferencesManager> mPreferencesManagerProvider) {
    return new NetworkPasswordEditDialogFragment_MembersInjector(mAnalyticsManagerProvider, mDataManagerProvider, mWebManagerProvider, mPreferencesManagerProvider);
  }

  @Override
  public final void injectMembers(NetworkPasswordEditDialogFragment instance) {
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaDialogFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // get() is called on each injectMembers call, so every injection receives whatever its
    // provider returns at that moment.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
  }
}
