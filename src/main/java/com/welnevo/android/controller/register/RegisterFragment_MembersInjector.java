/*
 * Fills RegisterFragment's injected dependencies from four providers. The analytics manager goes
 * through the parent fragment's injector, and the preferences, web and data managers are assigned
 * straight to their fields.
 */
package com.welnevo.android.controller.register;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Each provider is asserted non-null; these checks run only when assertions are enabled.
   */
  public RegisterFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<WebManager> mWebManagerProvider, Provider<DataManager> mDataManagerProvider) {  
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<RegisterFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<WebManager> mWebManagerProvider, Provider<DataManager> mDataManagerProvider) {  
      return new RegisterFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mWebManagerProvider, mDataManagerProvider);
  }

  @Override
  public final void injectMembers(RegisterFragment instance) {  
    // A null fragment fails at once with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field belongs to the parent class, so the parent's injector sets it; each
    // remaining field takes one get() from its provider.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
  }

}
