/*
 * Supplies the PreferencesManager binding: get takes a Context from its provider and hands it to
 * AppModule.providePreferencesManager, which constructs a LivePreferencesManager. The module and
 * Context provider are set once through create, and a null return from the module makes
 * checkNotNull throw a NullPointerException.
 */
package com.welnevo.android.di2;

import android.content.Context;

import com.welnevo.android.model.preferences.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesManagerFactory implements Factory<PreferencesManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  @Override
  public PreferencesManager get() {
    return Preconditions.checkNotNull(
        module.providePreferencesManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private PreferencesManagerFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<PreferencesManager> create(
      AppModule module, Provider<Context> contextProvider) {
    return new PreferencesManagerFactory(module, contextProvider);
  }
}
