/*
 * Fills DeviceDetailsFragment's injected fields from three providers. Each injectMembers call
 * takes a value from every provider through get, and the analytics manager field is set through
 * the LumaFragment injector helper because that field belongs to the superclass. A null instance
 * throws NullPointerException before any field is set.
 */
package com.welnevo.android.controller.devices.details;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.features.FeatureManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailsFragment_MembersInjector implements MembersInjector<DeviceDetailsFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<FeatureManager> mFeatureManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DeviceDetailsFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FeatureManager> mFeatureManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts check the providers only when Java assertions are enabled at run time.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mFeatureManagerProvider != null;
    this.mFeatureManagerProvider = mFeatureManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<DeviceDetailsFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FeatureManager> mFeatureManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DeviceDetailsFragment_MembersInjector(
        mAnalyticsManagerProvider, mFeatureManagerProvider, mDataManagerProvider);
  }

  @Override
  public final void injectMembers(DeviceDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is set through its own injector, before this class's two fields.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    instance.mFeatureManager = mFeatureManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
  }
}
