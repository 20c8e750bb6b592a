/*
 * Fills the injectable fields of a confirmation fragment from two providers: the analytics manager
 * through the base fragment's injector and the data manager by direct assignment. Providers are
 * checked at construction, and each injectMembers call invokes the data manager provider's get()
 * once.
 */
package com.welnevo.android.controller.alerts.details.device.confirmation;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailDeviceAlertConfirmationFragment_MembersInjector implements MembersInjector<DeviceDetailDeviceAlertConfirmationFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DeviceDetailDeviceAlertConfirmationFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<DataManager> mDataManagerProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later inside injectMembers.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<DeviceDetailDeviceAlertConfirmationFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<DataManager> mDataManagerProvider) {  
      return new DeviceDetailDeviceAlertConfirmationFragment_MembersInjector(mAnalyticsManagerProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(DeviceDetailDeviceAlertConfirmationFragment instance) {
    if (instance == null) {
      // A null target fails fast with an explicit message before any provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);   
    // Direct assignment needs mDataManager to stay non-private in the fragment.
    instance.mDataManager = mDataManagerProvider.get();
  }

}
