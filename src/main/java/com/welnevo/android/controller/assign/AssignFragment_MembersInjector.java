/*
 * Fills an AssignFragment's injected fields from four providers. The analytics manager is set
 * through LumaFragment_MembersInjector's static helper, while the preferences, data and web
 * managers are assigned directly from their providers. create builds an injector from the four
 * providers. Each injectMembers call fetches a fresh value from each provider, so the provider,
 * not this class, decides whether instances are shared. A null fragment gets a
 * NullPointerException before any field is touched.
 */
package com.welnevo.android.controller.assign;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignFragment_MembersInjector
    implements MembersInjector<AssignFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;

  public AssignFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    // These checks only run when Java assertions are enabled. Without them, a null provider is
    // stored and the failure appears later, in injectMembers.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  @Override
  public final void injectMembers(AssignFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself, not a fetched value, is handed to the parent injector's helper.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // Fields are set in this order on each call; none is cached between calls.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }

  public static MembersInjector<AssignFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    // Arguments go to the constructor in the same order as the parameters.
    return new AssignFragment_MembersInjector(
        mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }
}
