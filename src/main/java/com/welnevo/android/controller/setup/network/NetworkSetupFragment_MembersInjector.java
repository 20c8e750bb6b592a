/*
 * Dagger members injector for the network setup fragment. It sets the analytics manager through
 * LumaFragment's injector and then assigns the data manager from its provider. injectMembers calls
 * each provider's get once per injection.
 */
package com.welnevo.android.controller.setup.network;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkSetupFragment_MembersInjector
    implements MembersInjector<NetworkSetupFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public NetworkSetupFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Checked only when assertions are enabled.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<NetworkSetupFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new NetworkSetupFragment_MembersInjector(
        mAnalyticsManagerProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(NetworkSetupFragment instance) {
    if (instance == null) {
      // A null target is rejected before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    instance.mDataManager = mDataManagerProvider.get();
  }
}
