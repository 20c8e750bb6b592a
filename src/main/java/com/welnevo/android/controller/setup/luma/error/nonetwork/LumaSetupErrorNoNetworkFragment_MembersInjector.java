/*
 * Dagger members injector that sets only the fragment's inherited mAnalyticsManager. It hands the
 * provider to the shared LumaFragment injector rather than resolving it here.
 */
package com.welnevo.android.controller.setup.luma.error.nonetwork;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LumaSetupErrorNoNetworkFragment_MembersInjector implements MembersInjector<LumaSetupErrorNoNetworkFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public LumaSetupErrorNoNetworkFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider) {  
    // The assert runs only when JVM assertions are enabled, so otherwise a null provider is stored
    // without complaint.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<LumaSetupErrorNoNetworkFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider) {  
      return new LumaSetupErrorNoNetworkFragment_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public final void injectMembers(LumaSetupErrorNoNetworkFragment instance) {  
    // A null fragment fails fast with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
  }
}
