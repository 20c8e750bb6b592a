/*
 * Dagger MembersInjector that fills a SetupActivity's dependencies from six providers fixed at
 * construction. create is a static factory that only forwards to the constructor. injectMembers
 * first passes five providers to LumaActivity_MembersInjector's static inject methods. It then
 * assigns three fields on the instance directly, using each provider's get. The location provider
 * is used only in that direct step.
 */
package com.welnevo.android.controller.setup;

import com.welnevo.android.controller.LumaActivity_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.bluetooth.BluetoothManager;
import com.welnevo.android.model.location.LocationManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupActivity_MembersInjector implements MembersInjector<SetupActivity> {
  /**
   * Each provider is stored once and never reassigned. No get call happens until injectMembers
   * runs, so building the injector creates no dependencies.
   */
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<BluetoothManager> mBluetoothManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<LocationManager> mLocationManagerProvider;

  public SetupActivity_MembersInjector(
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<WebManager> mWebManagerProvider,
      Provider<DataManager> mDataManagerProvider, 
      Provider<LocationManager> mLocationManagerProvider) {
    // These checks run only when assertions are enabled. When they are disabled, a null provider
    // is stored without complaint.
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mBluetoothManagerProvider != null;
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mLocationManagerProvider != null;
    this.mLocationManagerProvider = mLocationManagerProvider;
  }

  public static MembersInjector<SetupActivity> create(
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<WebManager> mWebManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<LocationManager> mLocationManagerProvider) {
    return new SetupActivity_MembersInjector(
        mPreferencesManagerProvider,
        mAnalyticsManagerProvider,
        mBluetoothManagerProvider,
        mWebManagerProvider,
        mDataManagerProvider,
        mLocationManagerProvider);
  }

  @Override
  public final void injectMembers(SetupActivity instance) {
    // A null instance is rejected with NullPointerException before any provider is touched, so no
    // partial injection can happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaActivity_MembersInjector.injectMPreferencesManager(instance, mPreferencesManagerProvider);
    LumaActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    LumaActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider);
    LumaActivity_MembersInjector.injectMWebManager(instance, mWebManagerProvider);
    LumaActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
    // mPreferencesManager and mDataManager also had their providers passed to
    // LumaActivity_MembersInjector above. Each of those providers is therefore used twice per
    // injection, and whether both uses yield the same object depends on the provider's scoping.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    // LocationManager is never handed to LumaActivity_MembersInjector, so this is the only place
    // mLocationManager is set.
    instance.mLocationManager = mLocationManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
  }
}
