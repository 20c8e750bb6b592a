/*
 * Sets LumaDialogFragment's analytics manager field from a Provider, through either injectMembers
 * or the static helper. injectMembers throws on a null target, while the helper does not check.
 */
package com.welnevo.android.controller;

import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LumaDialogFragment_MembersInjector implements MembersInjector<LumaDialogFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public LumaDialogFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    // This assert is skipped unless assertions are enabled, so a null provider otherwise fails
    // only when get() is first called.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<LumaDialogFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new LumaDialogFragment_MembersInjector(
        mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(LumaDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMAnalyticsManager(
      LumaDialogFragment instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }
}
