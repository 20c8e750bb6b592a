/*
 * Sets the injected fields of the alert-details fragment. The four providers are stored at
 * construction, and create is the usual entry point. injectMembers delegates the analytics field
 * to the base fragment's injector, then fills the preferences, data and web fields from their
 * providers. This has to finish before the fragment's onCreate reads those fields.
 */
package com.welnevo.android.controller.home.security.detail;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityAlertDetailsFragment_MembersInjector implements MembersInjector<SecurityAlertDetailsFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<WebManager> mWebManagerProvider;

  public SecurityAlertDetailsFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {  
    // Null providers are caught here only when assertions are enabled; otherwise a null provider
    // fails on the first injection.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  public static MembersInjector<SecurityAlertDetailsFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {  
       // A factory that passes the four providers straight to the constructor.
       return new SecurityAlertDetailsFragment_MembersInjector(
        mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public final void injectMembers(SecurityAlertDetailsFragment instance) {  
    // An explicit null check, so misuse reports a clear message instead of failing inside an
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field belongs to the superclass, so the superclass injector fills it. get is
    // called on each provider every time a fragment is injected.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }

}
