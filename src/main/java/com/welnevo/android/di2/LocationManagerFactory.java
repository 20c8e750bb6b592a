/*
 * Supplies the LocationManager binding: get obtains a Context from its provider and passes it to
 * AppModule.provideLocationManager, which wraps it in a LiveLocationManager. Both dependencies are
 * stored by create, and a null result from the module throws a NullPointerException with a fixed
 * message.
 */
package com.welnevo.android.di2;

import android.content.Context;

import com.welnevo.android.model.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationManagerFactory implements Factory<LocationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  @Override
  public LocationManager get() {
    return Preconditions.checkNotNull(
        module.provideLocationManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private LocationManagerFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<LocationManager> create(
      AppModule module, Provider<Context> contextProvider) {
    return new LocationManagerFactory(module, contextProvider);
  }
}
