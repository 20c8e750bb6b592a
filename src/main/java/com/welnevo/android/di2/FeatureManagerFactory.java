/*
 * Supplies the FeatureManager binding: get fetches the Context from its provider on every call and
 * hands it to AppModule.provideFeatureManager, which constructs a LiveFeatureManager. The module
 * and provider are fixed at create time, and null results are rejected by checkNotNull with a
 * NullPointerException.
 */
package com.welnevo.android.di2;

import android.content.Context;

import com.welnevo.android.model.features.FeatureManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureManagerFactory implements Factory<FeatureManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  @Override
  public FeatureManager get() {
    return Preconditions.checkNotNull(
        module.provideFeatureManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private FeatureManagerFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<FeatureManager> create(
      AppModule module, Provider<Context> contextProvider) {
    return new FeatureManagerFactory(module, contextProvider);
  }
}
