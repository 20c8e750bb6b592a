/*
 * Fills the four injected fields of a PaymentsCardsCreateFragment from Dagger providers. create
 * and the constructor only store the providers, and nothing is fetched until injectMembers runs.
 * Each injectMembers call then hands the analytics provider to LumaFragment_MembersInjector's
 * static helper and sets the preferences, data and web managers directly from their providers'
 * get().
 */
package com.welnevo.android.controller.settings.subscription.payment;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector for PaymentsCardsCreateFragment, in the form DaggerAppComponent calls it.
 */
public final class PaymentsCardsCreateFragment_MembersInjector implements MembersInjector<PaymentsCardsCreateFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<WebManager> mWebManagerProvider;

  public PaymentsCardsCreateFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored as
    // is and only shows up when injectMembers uses it.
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
   * Builds a new injector on each call; it does the same as the constructor.
   */
  public static MembersInjector<PaymentsCardsCreateFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    return new PaymentsCardsCreateFragment_MembersInjector(
        mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public void injectMembers(PaymentsCardsCreateFragment instance) {
    // Fails before any field is touched, so a null fragment never ends up half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics manager is passed on as the provider itself, not as a value, and
    // LumaFragment_MembersInjector does the assignment; the three fields below are filled here
    // from one get() call each, every time members are injected.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
