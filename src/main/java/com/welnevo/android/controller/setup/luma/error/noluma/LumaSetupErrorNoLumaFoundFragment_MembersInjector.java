/*
 * Supplies the fragment's analytics manager from a Dagger provider when injectMembers is called on
 * an instance.
 */
package com.welnevo.android.controller.setup.luma.error.noluma;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LumaSetupErrorNoLumaFoundFragment_MembersInjector
    implements MembersInjector<LumaSetupErrorNoLumaFoundFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public LumaSetupErrorNoLumaFoundFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    // The assert runs only when assertions are enabled, so a null provider can otherwise be stored
    // and fail later.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<LumaSetupErrorNoLumaFoundFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new LumaSetupErrorNoLumaFoundFragment_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public final void injectMembers(LumaSetupErrorNoLumaFoundFragment instance) {
    // A null target fails at once with an explicit exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is declared on a superclass, so the assignment is handed to that class's injector.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
  }
}
