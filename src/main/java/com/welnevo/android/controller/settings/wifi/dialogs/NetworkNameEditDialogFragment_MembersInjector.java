/*
 * Fills the dependencies of the network name edit dialog fragment from four Dagger providers. A
 * provider for each dependency is kept from construction, or from the static create factory.
 * injectMembers then reads every provider once per call and assigns the results. The analytics
 * manager is set by the base dialog fragment's injector, while the data, web and preferences
 * managers are written into the fragment's protected fields, which this class can reach because
 * both share a package. NetworkNameEditDialogFragment's onCreate relies on this having run before
 * it loads data.
 */
package com.welnevo.android.controller.settings.wifi.dialogs;

import com.welnevo.android.controller.LumaDialogFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkNameEditDialogFragment_MembersInjector implements MembersInjector<NetworkNameEditDialogFragment> {
  /**
   * Only passed on to the base dialog fragment's injector.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<WebManager> mWebManagerProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  public NetworkNameEditDialogFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider) {  
    // Enforced only with Java assertions enabled; otherwise a null provider is kept and fails on
    // its first get call.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;  
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;  
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;  
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  public static MembersInjector<NetworkNameEditDialogFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider) {  
      return new NetworkNameEditDialogFragment_MembersInjector(mAnalyticsManagerProvider, mDataManagerProvider, mWebManagerProvider, mPreferencesManagerProvider);
  }

  @Override
  public final void injectMembers(NetworkNameEditDialogFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited analytics field is set by the base class injector, the same way the guest
    // network password dialog's injector does it.
    LumaDialogFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);  
    instance.mDataManager = mDataManagerProvider.get();  
    instance.mWebManager = mWebManagerProvider.get();  
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
  }
}
