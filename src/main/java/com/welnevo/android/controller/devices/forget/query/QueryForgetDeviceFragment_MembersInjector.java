/*
 * Fills the query fragment's injected fields from providers: the inherited analytics manager
 * through LumaFragment's injector, then the preferences, data and web managers assigned directly.
 * The constructor and create only store the providers. Each injectMembers call asks the three
 * directly used providers for a value at that moment, so the fragment gets whatever those
 * providers hand out then.
 */
package com.welnevo.android.controller.devices.forget.query;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryForgetDeviceFragment_MembersInjector implements MembersInjector<QueryForgetDeviceFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;

  public QueryForgetDeviceFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {  
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // preferences, data or web provider fails with a NullPointerException only once injectMembers
    // calls it.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;  
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;  
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;  
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  public static MembersInjector<QueryForgetDeviceFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {  
      return new QueryForgetDeviceFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public final void injectMembers(QueryForgetDeviceFragment instance) {  
    // A null fragment fails at once with an explicit message, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited analytics field goes through LumaFragment's injector. The three fields
    // declared in this fragment are assigned directly, which requires them to be non-private.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);  
    instance.mPreferencesManager = mPreferencesManagerProvider.get();  
    instance.mDataManager = mDataManagerProvider.get();  
    instance.mWebManager = mWebManagerProvider.get();
  }

}
