/*
 * Dagger injector that sets the analytics manager on the IP-pool-full error fragment. It keeps a
 * provider for the analytics manager and hands it to the base fragment's injector, which fills the
 * field. The fragment sends an analytics event in onCreate right after component().inject(this),
 * so injection has to finish before that call.
 */
package com.welnevo.android.controller.setup.luma.error.ippoolfull;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LumaSetupErrorIpPoolFullFragment_MembersInjector implements MembersInjector<LumaSetupErrorIpPoolFullFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public LumaSetupErrorIpPoolFullFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider) {  
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<LumaSetupErrorIpPoolFullFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider) {  
      return new LumaSetupErrorIpPoolFullFragment_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public final void injectMembers(LumaSetupErrorIpPoolFullFragment instance) {  
    if (instance == null) {
      // A null target fails at once with an exception instead of being skipped.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
  }
}
