/*
 * Dagger member injector that fills the fragment's analytics, Bluetooth, preferences, data and web
 * managers from five providers. The fragment requests injection at the start of onCreate, before
 * it sends its first analytics event or builds its view model, so every manager must be set by
 * then.
 */
package com.welnevo.android.controller.setup.node.selection;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.bluetooth.BluetoothManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NodeSelectionSetupFragment_MembersInjector
    implements MembersInjector<NodeSelectionSetupFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<WebManager> mWebManagerProvider;

  public NodeSelectionSetupFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    // Asserts run only when assertions are enabled; otherwise a null provider is stored and fails
    // later with a NullPointerException when injectMembers calls get() on it.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mBluetoothManagerProvider != null;
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  public static MembersInjector<NodeSelectionSetupFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    return new NodeSelectionSetupFragment_MembersInjector(
        mAnalyticsManagerProvider,
        mBluetoothManagerProvider,
        mPreferencesManagerProvider,
        mDataManagerProvider,
        mWebManagerProvider);
  }

  @Override
  public final void injectMembers(NodeSelectionSetupFragment instance) {
    // Checking first means a null fragment gets a clear message rather than a failure inside a
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field belongs to the parent fragment class, so its own injector's static
    // helper sets it.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // get() runs on every injection; whether a recreated fragment receives the same manager
    // instance depends on how each provider is scoped.
    instance.mBluetoothManager = mBluetoothManagerProvider.get();
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
