/*
 * Fills the fragment's injected fields from two providers: the analytics manager through the base
 * fragment's injector, then mDataManager directly. Each field takes a fresh get() on every
 * injectMembers call. create is a static factory that builds the same object as the constructor.
 * The null checks on the providers use assert, so they run only when assertions are enabled. A
 * null instance is rejected with a NullPointerException before any field is set.
 */
package com.welnevo.android.controller.setup.hub.floor;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HubFloorSetupFragment_MembersInjector implements MembersInjector<HubFloorSetupFragment> {

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public HubFloorSetupFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<HubFloorSetupFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new HubFloorSetupFragment_MembersInjector(
        mAnalyticsManagerProvider, mDataManagerProvider);
  }

  @Override
  public final void injectMembers(HubFloorSetupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // Set after the analytics manager; onCreate reads it right after injection to build the floor
    // list.
    instance.mDataManager = mDataManagerProvider.get();
  }
}
