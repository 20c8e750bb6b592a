/*
 * Fills the fragment's injected fields from four providers. The constructor stores the providers,
 * and create is a factory that calls it. injectMembers rejects a null target and sets
 * mAnalyticsManager through LumaFragment_MembersInjector. It then assigns mPreferencesManager,
 * mDataManager and mWebManager by calling get() on each provider once per injection. The
 * fragment's onCreate runs injection through component().inject(this) before load() reads
 * mDataManager.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BedtimeRestrictionsDetailsUserFragment_MembersInjector implements MembersInjector<BedtimeRestrictionsDetailsUserFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<WebManager> mWebManagerProvider;

  public BedtimeRestrictionsDetailsUserFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException on get().
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;  
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;  
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;  
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  public static MembersInjector<BedtimeRestrictionsDetailsUserFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {  
      return new BedtimeRestrictionsDetailsUserFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public final void injectMembers(BedtimeRestrictionsDetailsUserFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mAnalyticsManager is declared higher in the fragment's class hierarchy, so it is set through
    // LumaFragment_MembersInjector instead of directly.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);  
    ((BedtimeRestrictionsDetailsUserFragment) instance).mPreferencesManager = mPreferencesManagerProvider.get();  
    ((BedtimeRestrictionsDetailsUserFragment) instance).mDataManager = mDataManagerProvider.get();  
    ((BedtimeRestrictionsDetailsUserFragment) instance).mWebManager = mWebManagerProvider.get();
  }
}
