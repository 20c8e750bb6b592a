/*
 * Injects the four managers that PrioritizeDefaultFragment uses as fields into an existing
 * fragment instance. The four providers are fixed at construction, either directly or through
 * create, and each injectMembers call reads them again. The analytics manager is handed to the
 * LumaFragment helper, and the other three managers are assigned to the fragment directly.
 */
package com.welnevo.android.controller.settings.account.defaults.prioritize;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrioritizeDefaultFragment_MembersInjector implements MembersInjector<PrioritizeDefaultFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;

  public PrioritizeDefaultFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // here and the failure surfaces in injectMembers instead.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  public static MembersInjector<PrioritizeDefaultFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    // This is a static factory that is equivalent to the constructor. It lets callers depend on
    // the MembersInjector interface.
    return new PrioritizeDefaultFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public final void injectMembers(PrioritizeDefaultFragment instance) {
    // Failing fast here keeps the field writes below from throwing a less clear exception on a
    // null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This passes the provider itself, not a fetched value, so the helper decides when get is
    // called.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // Each get call runs at injection time, so the fragment holds whatever instance its provider
    // returns at that moment.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
