/*
 * Fills the injected fields of a NodeBootingSetupFragment from five providers. The providers are
 * handed to the constructor, or to the static create factory that wraps it, and are kept for the
 * injector's lifetime. Each injectMembers call first hands the analytics provider to the shared
 * LumaFragment injector. It then calls get() on each of the other four providers and writes the
 * results straight into the fragment's fields. Whether repeated calls share instances depends on
 * how each provider is scoped.
 */
package com.welnevo.android.controller.setup.node.booting;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.bluetooth.BluetoothManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NodeBootingSetupFragment_MembersInjector implements MembersInjector<NodeBootingSetupFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<BluetoothManager> mBluetoothManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;

  public NodeBootingSetupFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    // The null checks are Java assertions, so they run only when assertions are enabled; otherwise
    // a null provider is stored and fails later at get().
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

  public static MembersInjector<NodeBootingSetupFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {
    return new NodeBootingSetupFragment_MembersInjector(mAnalyticsManagerProvider,
        mPreferencesManagerProvider, mBluetoothManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public final void injectMembers(NodeBootingSetupFragment instance) {
    // Rejecting null up front gives a clear message instead of a failure partway through, after
    // some fields were already written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field belongs to the shared fragment base, so its injection goes through that
    // base's injector rather than a direct assignment.
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // Each get() runs on every injectMembers call, so injecting the same fragment twice replaces
    // all four references.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mBluetoothManager = mBluetoothManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
