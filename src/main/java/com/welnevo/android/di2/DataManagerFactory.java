/*
 * Supplies the DataManager binding: get asks the Context provider for a Context and passes it to
 * AppModule.provideDataManager, which builds a LiveDataManager from it. A null from the module is
 * turned into a NullPointerException rather than injected.
 */
package com.welnevo.android.di2;

import android.content.Context;

import com.welnevo.android.model.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  @Override
  public DataManager get() {
    return Preconditions.checkNotNull(
        module.provideDataManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private DataManagerFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<DataManager> create(
      AppModule module, Provider<Context> contextProvider) {
    return new DataManagerFactory(module, contextProvider);
  }
}
