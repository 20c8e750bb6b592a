/*
 * Fills the placement fragment's five injected fields from providers passed in at construction.
 * The analytics manager is assigned through the base fragment's injector, since that field belongs
 * to the parent class. The other four fields are assigned directly from their providers. The
 * create factory only forwards its arguments to the constructor. Each injectMembers call asks
 * every provider again, so whether the fragment receives shared or fresh instances depends on each
 * provider.
 */
package com.welnevo.android.controller.setup.hub.placement;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.bluetooth.BluetoothManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HubPlacementSetupFragment_MembersInjector
    implements MembersInjector<HubPlacementSetupFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<BluetoothManager> mBluetoothManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;

  public HubPlacementSetupFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    // The asserts check only when assertions are enabled. A null provider would otherwise go
    // unnoticed until injectMembers calls get on it.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mBluetoothManagerProvider != null;
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  public static MembersInjector<HubPlacementSetupFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    return new HubPlacementSetupFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mBluetoothManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public final void injectMembers(HubPlacementSetupFragment instance) {
    // A null fragment is rejected up front with a NullPointerException, before any field is
    // assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // These four fields are protected in the fragment, which lets this class in the same package
    // assign them directly.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mBluetoothManager = mBluetoothManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
