/*
 * Fills a LoginFragment's injected fields from four providers: the analytics manager is set
 * through the LumaFragment injector's static helper, and the preferences, web and data managers
 * are assigned directly. Each injectMembers call asks every provider for a value, so the fragment
 * holds whatever each provider returns at that moment.
 */
package com.welnevo.android.controller.login;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;

  public LoginFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<WebManager> mWebManagerProvider, Provider<DataManager> mDataManagerProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and throws a NullPointerException at injection time.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<LoginFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<WebManager> mWebManagerProvider, Provider<DataManager> mDataManagerProvider) {  
      return new LoginFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mWebManagerProvider, mDataManagerProvider);
  }

  @Override
  public final void injectMembers(LoginFragment instance) {  
    // A null fragment fails at once, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
  }

}
