/*
 * Fills the injected fields of an AlertsFragment from four providers. The constructor, or create,
 * stores the providers once. Each later injectMembers call sets the analytics manager through
 * LumaFragment_MembersInjector, then reads one value from each remaining provider into the
 * fragment's matching field.
 */
package com.welnevo.android.controller.alerts;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertsFragment_MembersInjector
    implements MembersInjector<AlertsFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;

  public AlertsFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {  
    // These asserts reject null providers only when Java assertions are enabled. Otherwise a null
    // provider is stored as it is.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;  
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;  
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;  
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  /**
   * Static factory that takes arguments in the same order as the constructor: analytics,
   * preferences, data, web.
   */
  public static MembersInjector<AlertsFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {  
    return new AlertsFragment_MembersInjector(
        mAnalyticsManagerProvider,
        mPreferencesManagerProvider,
        mDataManagerProvider,
        mWebManagerProvider);
  }

  @Override
  public final void injectMembers(AlertsFragment instance) {  
    // A null fragment is refused at once, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field is set by a shared static helper for the superclass field. The other
    // three fields are assigned directly, each from its provider's get on this call.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
