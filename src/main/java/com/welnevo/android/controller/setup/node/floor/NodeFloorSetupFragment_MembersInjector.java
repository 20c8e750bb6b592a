/*
 * Fills the analytics and data manager fields of a NodeFloorSetupFragment from two providers. The
 * fragment's onCreate runs this through its component, before it reads mDataManager.
 */
package com.welnevo.android.controller.setup.node.floor;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NodeFloorSetupFragment_MembersInjector implements MembersInjector<NodeFloorSetupFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;

  public NodeFloorSetupFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    // These are Java assertions, so they are checked only when assertions are enabled at runtime.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<NodeFloorSetupFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new NodeFloorSetupFragment_MembersInjector(mAnalyticsManagerProvider, mDataManagerProvider);
  }

  @Override
  public final void injectMembers(NodeFloorSetupFragment instance) {
    // Rejecting null here stops the analytics injection from running on a missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // get() runs on every injection, so a second call replaces the data manager reference.
    instance.mDataManager = mDataManagerProvider.get();
  }
}
