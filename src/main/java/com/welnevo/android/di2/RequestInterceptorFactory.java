/*
 * Supplies the RequestInterceptor binding from NetworkModule.provideRequestInterceptor, which
 * creates a new RequestInterceptor on each call; OkHttpClientFactory passes it to the client as
 * its network interceptor.
 */
package com.welnevo.android.di2;

import com.welnevo.android.model.web.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestInterceptorFactory implements Factory<RequestInterceptor> {
  private final NetworkModule module;

  @Override
  public RequestInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideRequestInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private RequestInterceptorFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<RequestInterceptor> create(NetworkModule module) {
    return new RequestInterceptorFactory(module);
  }
}
