/*
 * Fills a LumaSetupErrorOtherFragment's dependencies from a Dagger provider. create or the
 * constructor stores the analytics manager provider, and injectMembers passes the instance and
 * that provider to the base fragment injector, which sets the inherited analytics field.
 */
package com.welnevo.android.controller.setup.luma.error.other;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LumaSetupErrorOtherFragment_MembersInjector
    implements MembersInjector<LumaSetupErrorOtherFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public LumaSetupErrorOtherFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    // This check runs only when Java assertions are enabled.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<LumaSetupErrorOtherFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new LumaSetupErrorOtherFragment_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public final void injectMembers(LumaSetupErrorOtherFragment instance) {
    // A null target fails fast with a NullPointerException instead of reaching the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
  }
}
