/*
 * Dagger members injector that sets a LogoutDialogFragment's analytics, preferences and data
 * managers from providers given when it is built. The inherited analytics field is set through the
 * base fragment's injector, and the two fields of this class are assigned directly.
 */
package com.welnevo.android.controller.dialogs;

import com.welnevo.android.controller.LumaDialogFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutDialogFragment_MembersInjector
    implements MembersInjector<LogoutDialogFragment> {
  /**
   * Providers are stored and queried on each injection. Whether each call returns a new object or
   * a shared one depends on how each provider is bound.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public LogoutDialogFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider
    // fails later, inside injectMembers.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<LogoutDialogFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new LogoutDialogFragment_MembersInjector(
        mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider);
  }

  @Override
  public final void injectMembers(LogoutDialogFragment instance) {
    // Fails at once on a null target rather than partway through assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, so the base injector decides when to call get.
    LumaDialogFragment_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider);
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
  }
}
