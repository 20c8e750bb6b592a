/*
 * Fills the name fragment's injected fields from two providers: the analytics manager through the
 * base fragment's injector, and the DataManager directly. Each injectMembers call asks the
 * providers again, so whether the fragment gets a shared or a fresh instance depends on each
 * provider.
 */
package com.welnevo.android.controller.setup.hub.name;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HubNameSetupFragment_MembersInjector
    implements MembersInjector<HubNameSetupFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;

  public HubNameSetupFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider shows up
    // later as a NullPointerException in injectMembers.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<HubNameSetupFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new HubNameSetupFragment_MembersInjector(mAnalyticsManagerProvider, mDataManagerProvider);
  }

  @Override
  public final void injectMembers(HubNameSetupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field belongs to the base fragment, so that class's injector assigns it from
    // the provider.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    instance.mDataManager = mDataManagerProvider.get();
  }
}
