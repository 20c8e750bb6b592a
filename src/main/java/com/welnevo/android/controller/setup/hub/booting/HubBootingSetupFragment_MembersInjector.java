/*
 * Fills a HubBootingSetupFragment's dependency fields from five Dagger Providers. The providers
 * are stored once, through create or the constructor. Each injectMembers call then draws a value
 * from every provider and writes it into the fragment. The analytics field is handed to the
 * LumaFragment injector. Providers are queried on every injection, so whether two fragments share
 * an instance depends on each provider's scope.
 */
package com.welnevo.android.controller.setup.hub.booting;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.bluetooth.BluetoothManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HubBootingSetupFragment_MembersInjector implements MembersInjector<HubBootingSetupFragment> {
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    private final Provider<BluetoothManager> mBluetoothManagerProvider;
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<PreferencesManager> mPreferencesManagerProvider;
    private final Provider<WebManager> mWebManagerProvider;

    /**
     * Parameters come in the order analytics, preferences, Bluetooth, data, web, which is also the
     * order create passes them. That order differs from the field declaration order.
     */
    public HubBootingSetupFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider,
                                                   Provider<PreferencesManager> mPreferencesManagerProvider,
                                                   Provider<BluetoothManager> mBluetoothManagerProvider,
                                                   Provider<DataManager> mDataManagerProvider,
                                                   Provider<WebManager> mWebManagerProvider) {
        // These null checks run only when the JVM has assertions enabled. Otherwise a null
        // provider is stored silently and fails with NullPointerException on the first
        // injectMembers call.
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

    public static MembersInjector<HubBootingSetupFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<BluetoothManager> mBluetoothManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {
        return new HubBootingSetupFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mBluetoothManagerProvider, mDataManagerProvider, mWebManagerProvider);
    }

    @Override
    public void injectMembers(HubBootingSetupFragment instance) {
        // A null fragment is rejected up front with a clear message, instead of failing at the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The analytics provider itself, not a value from it, is passed to the superclass's
        // injector, so that injector decides when get is called.
        LumaFragment_MembersInjector.injectMAnalyticsManager(instance, this.mAnalyticsManagerProvider);
        // The fields are written in this order, one get call each. These fields must be visible
        // from this package for the direct assignments to compile.
        instance.mPreferencesManager = this.mPreferencesManagerProvider.get();
        instance.mBluetoothManager = this.mBluetoothManagerProvider.get();
        instance.mDataManager = this.mDataManagerProvider.get();
        instance.mWebManager = this.mWebManagerProvider.get();
    }
}
