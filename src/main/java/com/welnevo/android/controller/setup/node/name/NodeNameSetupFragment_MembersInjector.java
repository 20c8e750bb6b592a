/*
 * Dagger's injector for the fragment holds a provider for each dependency. On injectMembers it
 * fills mAnalyticsManager through LumaFragment's injector and mDataManager straight from its
 * provider. The fragment's component().inject call leads here, so both fields are set before load
 * uses mDataManager.
 */
package com.welnevo.android.controller.setup.node.name;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NodeNameSetupFragment_MembersInjector
    implements MembersInjector<NodeNameSetupFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;

  public NodeNameSetupFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Java assert runs only when assertions are enabled, so with them off a null provider is not
    // caught here but when injection calls it.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<NodeNameSetupFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new NodeNameSetupFragment_MembersInjector(
        mAnalyticsManagerProvider, mDataManagerProvider);
  }

  @Override
  public final void injectMembers(NodeNameSetupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field is set through LumaFragment's injector rather than assigned here.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // get() is called once per injection, so the provider decides whether instances are shared.
    instance.mDataManager = mDataManagerProvider.get();
  }
}
