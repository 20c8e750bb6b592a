/*
 * Fills the four injected fields of SecurityModeFragment from providers given at construction.
 * injectMembers throws NullPointerException for a null fragment, hands the AnalyticsManager
 * provider to LumaFragment_MembersInjector for the base class field, and assigns the other three
 * fields directly from each provider's get. create is a static factory taking the same parameters
 * in the same order as the constructor.
 */
package com.welnevo.android.controller.home.security.mode;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityModeFragment_MembersInjector
    implements MembersInjector<SecurityModeFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<WebManager> mWebManagerProvider;

  public SecurityModeFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    // Each assert checks only when Java assertions are enabled at run time; otherwise a null
    // provider is stored and throws NullPointerException when injectMembers calls get on it.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  public static MembersInjector<SecurityModeFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    return new SecurityModeFragment_MembersInjector(
        mAnalyticsManagerProvider,
        mPreferencesManagerProvider,
        mDataManagerProvider,
        mWebManagerProvider);
  }

  @Override
  public final void injectMembers(SecurityModeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // Direct assignment works because the fragment declares these fields protected and this class
    // shares its package; each injection calls get again on every provider.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
