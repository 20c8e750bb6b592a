/*
 * Fills the fragment's injected fields from four Providers, which are passed in through create or
 * the constructor. injectMembers rejects a null fragment, sets the analytics manager through the
 * parent class's injector helper, and then takes a value from each of the other three Providers.
 * The fragment's onCreate reads mDataManager right after its inject call, so every field here must
 * be set by then.
 */
package com.welnevo.android.controller.home.security.privatebrowsing.devices;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityPrivateBrowsingDevicesFragment_MembersInjector implements MembersInjector<SecurityPrivateBrowsingDevicesFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<WebManager> mWebManagerProvider;

  /**
   * The asserts only check for null Providers when Java assertions are enabled; otherwise a null
   * Provider is stored and fails later, when it is used.
   */
  public SecurityPrivateBrowsingDevicesFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {  
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  public static MembersInjector<SecurityPrivateBrowsingDevicesFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {  
      return new SecurityPrivateBrowsingDevicesFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public final void injectMembers(SecurityPrivateBrowsingDevicesFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field belongs to the parent class, so the parent's helper sets it instead of a
    // direct assignment.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // get() is called on each injection, so every fragment instance receives whatever the Provider
    // yields at that moment.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
