/*
 * Fills the time zone dialog's injected fields: the analytics manager goes through the base
 * dialog's injector, and the DataManager comes straight from its provider. create and the
 * constructor only store the providers, and nothing is fetched until injectMembers runs.
 */
package com.welnevo.android.controller.dialogs.timezone;

import com.welnevo.android.controller.LumaDialogFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeZoneSettingDialogFragment_MembersInjector
    implements MembersInjector<TimeZoneSettingDialogFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public TimeZoneSettingDialogFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and only fails later, at get().
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<TimeZoneSettingDialogFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new TimeZoneSettingDialogFragment_MembersInjector(
        mAnalyticsManagerProvider, mDataManagerProvider);
  }

  @Override
  public final void injectMembers(TimeZoneSettingDialogFragment instance) {
    // A null fragment fails here at once, rather than partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaDialogFragment_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider);
    instance.mDataManager = mDataManagerProvider.get();
  }
}
