/*
 * Injects a SplashActivity's dependencies from five providers. The constructor and create only
 * keep the providers, and no provider is asked for a value until injectMembers runs. That method
 * hands all five providers to LumaActivity_MembersInjector's static helpers for the superclass
 * fields. It then sets SplashActivity's own three fields directly from the same providers.
 */
package com.welnevo.android.controller.splash;

import com.welnevo.android.controller.LumaActivity_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.bluetooth.BluetoothManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<PreferencesManager> mPreferencesManagerProvider;
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<BluetoothManager> mBluetoothManagerProvider;

    private final Provider<WebManager> mWebManagerProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public SplashActivity_MembersInjector(
            Provider<PreferencesManager> mPreferencesManagerProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<BluetoothManager> mBluetoothManagerProvider,
            Provider<WebManager> mWebManagerProvider,
            Provider<DataManager> mDataManagerProvider) {
        // Java assert statements run only when assertions are enabled; with them off, a null
        // provider is stored and fails later, when injectMembers calls get on it.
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
    }

    /**
     * A static factory that takes arguments in the constructor's order and adds no checks of its
     * own.
     */
    public static MembersInjector<SplashActivity> create(
            Provider<PreferencesManager> mPreferencesManagerProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<BluetoothManager> mBluetoothManagerProvider,
            Provider<WebManager> mWebManagerProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new SplashActivity_MembersInjector(
                mPreferencesManagerProvider,
                mAnalyticsManagerProvider,
                mBluetoothManagerProvider,
                mWebManagerProvider,
                mDataManagerProvider);
    }

    @Override
    public final void injectMembers(SplashActivity instance) {
        // A null instance stops injection with this message before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        LumaActivity_MembersInjector.injectMPreferencesManager(instance, mPreferencesManagerProvider);
        LumaActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
        LumaActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider);
        LumaActivity_MembersInjector.injectMWebManager(instance, mWebManagerProvider);
        LumaActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
        // These three providers were also handed to the superclass helpers above. A javax.inject
        // Provider may return a new object on each get unless it is scoped, so these fields need
        // not hold the same objects as the superclass's.
        instance.mPreferencesManager = mPreferencesManagerProvider.get();
        instance.mDataManager = mDataManagerProvider.get();
        instance.mWebManager = mWebManagerProvider.get();
    }
}
