/*
 * Fills a LocationSetupFragment's injected fields from Dagger providers. The analytics manager
 * goes through the parent fragment's injector, and the location manager is assigned directly. The
 * static create method and the constructor both take the two providers. The asserts only run when
 * assertions are enabled, so null providers otherwise pass through until get is called.
 */
package com.welnevo.android.controller.setup.location;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.location.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSetupFragment_MembersInjector implements MembersInjector<LocationSetupFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<LocationManager> mLocationManagerProvider;

  public LocationSetupFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<LocationManager> mLocationManagerProvider) {  
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mLocationManagerProvider != null;
    this.mLocationManagerProvider = mLocationManagerProvider;
  }

  public static MembersInjector<LocationSetupFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<LocationManager> mLocationManagerProvider) {  
      return new LocationSetupFragment_MembersInjector(mAnalyticsManagerProvider, mLocationManagerProvider);
  }

  @Override
  public final void injectMembers(LocationSetupFragment instance) {  
    // A null fragment is rejected with an explicit NullPointerException before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // Provider.get is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    instance.mLocationManager = mLocationManagerProvider.get();
  }
}
