/*
 * Dagger members injector for the confirmation fragment: it holds one provider and, in
 * injectMembers, sets only the analytics manager through the shared LumaFragment injector helper.
 */
package com.welnevo.android.controller.devices.details.block.confirmation;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailsBlockDeviceConfirmationFragment_MembersInjector implements MembersInjector<DeviceDetailsBlockDeviceConfirmationFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public DeviceDetailsBlockDeviceConfirmationFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider) {  
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<DeviceDetailsBlockDeviceConfirmationFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider) {  
      return new DeviceDetailsBlockDeviceConfirmationFragment_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public final void injectMembers(DeviceDetailsBlockDeviceConfirmationFragment instance) {  
    // Injecting into null fails at once with a NullPointerException instead of later inside the
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not a value, so the helper decides when get() is called.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
  }
}
