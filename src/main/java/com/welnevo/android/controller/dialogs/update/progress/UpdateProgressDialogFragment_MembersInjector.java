/*
 * Fills the injected fields of UpdateProgressDialogFragment from three providers under Dagger's
 * MembersInjector contract. The analytics field is set through the base class's injector, while
 * the web and preferences fields are assigned directly, which needs them to be visible from this
 * package rather than private. Each injectMembers call asks the web and preferences providers
 * again, so whether instances are shared depends on how those providers are scoped.
 */
package com.welnevo.android.controller.dialogs.update.progress;

import com.welnevo.android.controller.LumaDialogFragment_MembersInjector;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateProgressDialogFragment_MembersInjector implements MembersInjector<UpdateProgressDialogFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  public UpdateProgressDialogFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<WebManager> mWebManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider) {  
    // These null checks are asserts, so they only run when assertions are enabled.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;  
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;  
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  public static MembersInjector<UpdateProgressDialogFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<WebManager> mWebManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider) {
      return new UpdateProgressDialogFragment_MembersInjector(
          mAnalyticsManagerProvider, mWebManagerProvider, mPreferencesManagerProvider);
  }

  @Override
  public final void injectMembers(UpdateProgressDialogFragment instance) {
    // A null target fails at once rather than partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is filled before this class's own two fields.
    LumaDialogFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    instance.mWebManager = mWebManagerProvider.get();
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
  }
}
