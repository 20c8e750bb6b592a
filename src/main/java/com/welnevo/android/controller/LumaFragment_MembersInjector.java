/*
 * Sets LumaFragment's analytics manager field from a Provider. injectMembers throws on a null
 * target, while the static helper assigns without checking and fails on a null instance.
 */
package com.welnevo.android.controller;

import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LumaFragment_MembersInjector implements MembersInjector<LumaFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public LumaFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    // The assert runs only with assertions enabled, so a null provider may pass and fail later at
    // get().
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<LumaFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new LumaFragment_MembersInjector(
        mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(LumaFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMAnalyticsManager(
      LumaFragment instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }
}
