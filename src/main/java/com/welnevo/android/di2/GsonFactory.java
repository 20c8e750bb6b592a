/*
 * Supplies the Gson binding from NetworkModule.provideGson, which returns a Gson that writes null
 * fields into its JSON output; a null return throws a NullPointerException.
 */
package com.welnevo.android.di2;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GsonFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Gson> create(NetworkModule module) {
    return new GsonFactory(module);
  }
}
