/*
 * Binds BluetoothManager to a LiveBluetoothManager built from the injected Context; the @Singleton
 * scope means one instance per component.
 */
package com.welnevo.android.di2;

import android.content.Context;

import com.welnevo.android.model.bluetooth.BluetoothManager;
import com.welnevo.android.model.bluetooth.LiveBluetoothManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class BluetoothModule {
    /**
     * Provide bluetooth manager.
     */
    @Provides
    @Singleton
    final BluetoothManager provideBluetoothManager(final Context context) {
        return new LiveBluetoothManager(context);
    }
}
