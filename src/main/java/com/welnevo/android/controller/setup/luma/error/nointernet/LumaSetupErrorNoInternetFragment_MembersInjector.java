/*
 * Fills the analytics manager field of LumaSetupErrorNoInternetFragment for Dagger. The provider
 * is passed in through the constructor or create, and injectMembers passes it to
 * LumaFragment_MembersInjector, which makes the actual assignment.
 */
package com.welnevo.android.controller.setup.luma.error.nointernet;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LumaSetupErrorNoInternetFragment_MembersInjector
    implements MembersInjector<LumaSetupErrorNoInternetFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public LumaSetupErrorNoInternetFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    // The assert is checked only when assertions are enabled. Otherwise a null provider is stored
    // and fails later, when injection runs.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<LumaSetupErrorNoInternetFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new LumaSetupErrorNoInternetFragment_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public final void injectMembers(LumaSetupErrorNoInternetFragment instance) {
    // A null target fails at once with a clear message, not later inside the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider itself is handed over, not its value, so the helper decides when get is called.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
  }
}
