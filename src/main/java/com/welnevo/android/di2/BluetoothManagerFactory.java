/*
 * Supplies the BluetoothManager binding: get pulls a Context from its provider and passes it to
 * BluetoothModule.provideBluetoothManager, throwing a NullPointerException if the module returns
 * null. The module and provider are fixed by create and never change afterwards.
 */
package com.welnevo.android.di2;

import android.content.Context;

import com.welnevo.android.model.bluetooth.BluetoothManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothManagerFactory implements Factory<BluetoothManager> {
  private final BluetoothModule module;

  private final Provider<Context> contextProvider;

  @Override
  public BluetoothManager get() {
    return Preconditions.checkNotNull(
        module.provideBluetoothManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private BluetoothManagerFactory(BluetoothModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<BluetoothManager> create(
      BluetoothModule module, Provider<Context> contextProvider) {
    return new BluetoothManagerFactory(module, contextProvider);
  }
}
