/*
 * Dagger members injector for the no-WAN fragment. injectMembers rejects a null target, then sets
 * the analytics manager through the shared LumaFragment injector using the provider stored at
 * construction.
 */
package com.welnevo.android.controller.setup.luma.error.nowan;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LumaSetupErrorNoWanFragment_MembersInjector implements MembersInjector<LumaSetupErrorNoWanFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public LumaSetupErrorNoWanFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider) {  
    // A null provider is caught here only when assertions are enabled; otherwise the null is
    // stored.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<LumaSetupErrorNoWanFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider) {  
      return new LumaSetupErrorNoWanFragment_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public final void injectMembers(LumaSetupErrorNoWanFragment instance) {  
    // Fails fast on a null fragment before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
  }
}
