/*
 * Fills the analytics manager field of an InternetSetupFragment, which the fragment requests
 * through component().inject(this) in onCreate; the held provider is passed on to the shared
 * fragment injector at injection time.
 */
package com.welnevo.android.controller.setup.internet;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternetSetupFragment_MembersInjector implements MembersInjector<InternetSetupFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public InternetSetupFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider is stored
    // unchecked.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<InternetSetupFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new InternetSetupFragment_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public final void injectMembers(InternetSetupFragment instance) {
    // A null target fails fast with NullPointerException instead of being handed to the shared
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
  }
}
