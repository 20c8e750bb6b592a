/*
 * Fills the update complete dialog's three injected fields from providers: the analytics manager
 * goes through the base dialog's injector, then the WebManager and PreferencesManager are set
 * directly. The constructor and the static create factory only store the providers. Each
 * injectMembers call asks every provider for a value, so whether instances are shared depends on
 * how those providers were bound.
 */
package com.welnevo.android.controller.dialogs.update.complete;

import com.welnevo.android.controller.LumaDialogFragment_MembersInjector;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateCompleteDialogFragment_MembersInjector
        implements MembersInjector<UpdateCompleteDialogFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<WebManager> mWebManagerProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  public UpdateCompleteDialogFragment_MembersInjector(
          Provider<AnalyticsManager> mAnalyticsManagerProvider,
          Provider<WebManager> mWebManagerProvider,
          Provider<PreferencesManager> mPreferencesManagerProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is kept
    // and fails at injection time.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  public static MembersInjector<UpdateCompleteDialogFragment> create(
          Provider<AnalyticsManager> mAnalyticsManagerProvider,
          Provider<WebManager> mWebManagerProvider,
          Provider<PreferencesManager> mPreferencesManagerProvider) {
    return new UpdateCompleteDialogFragment_MembersInjector(
            mAnalyticsManagerProvider, mWebManagerProvider, mPreferencesManagerProvider);
  }

  @Override
  public final void injectMembers(UpdateCompleteDialogFragment instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaDialogFragment_MembersInjector.injectMAnalyticsManager(
            instance, mAnalyticsManagerProvider);
    instance.mWebManager = mWebManagerProvider.get();
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
  }
}
