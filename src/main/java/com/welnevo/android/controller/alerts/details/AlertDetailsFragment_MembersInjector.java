/*
 * Fills the injected fields of an AlertDetailsFragment from four providers given at construction.
 * create is a static factory that simply calls the constructor. injectMembers first sets the
 * analytics manager through the base fragment's injector, then takes the preferences, data and web
 * managers from their providers and assigns them straight to the fragment's package-visible
 * fields.
 */
package com.welnevo.android.controller.alerts.details;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertDetailsFragment_MembersInjector implements MembersInjector<AlertDetailsFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;

  public AlertDetailsFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when injectMembers calls get on it.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  public static MembersInjector<AlertDetailsFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    return new AlertDetailsFragment_MembersInjector(
        mAnalyticsManagerProvider,
        mPreferencesManagerProvider,
        mDataManagerProvider,
        mWebManagerProvider);
  }

  @Override
  public final void injectMembers(AlertDetailsFragment instance) {
    // A null target is rejected at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field belongs to the base fragment, so it is set through the base class's
    // injector rather than assigned here.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // Each field takes whatever value its provider returns at injection time.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
