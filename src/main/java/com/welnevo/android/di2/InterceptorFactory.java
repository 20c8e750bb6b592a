/*
 * Supplies the unnamed okhttp3 Interceptor binding, which NetworkModule fills with an HTTP logging
 * interceptor at level NONE; this is the object the Interceptor parameter of provideOkHttpClient
 * receives.
 */
package com.welnevo.android.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class InterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private InterceptorFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Interceptor> create(NetworkModule module) {
    return new InterceptorFactory(module);
  }
}
