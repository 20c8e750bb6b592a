/*
 * Supplies the OkHttpClient binding by collecting the logging Interceptor, the RequestInterceptor
 * and the Cache from their providers and passing them to NetworkModule.provideOkHttpClient. The
 * three providers are queried in argument order on each get. The resulting client is what Retrofit
 * and the web manager receive through their own providers, and a null from the module throws a
 * NullPointerException.
 */
package com.welnevo.android.di2;

import com.welnevo.android.model.web.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            interceptorProvider.get(), requestInterceptorProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private OkHttpClientFactory(
      NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<Cache> cacheProvider) {
    // Asserts guard the constructor only when the VM runs with assertions on; create does no other
    // checking of its arguments.
    assert module != null;
    this.module = module;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
    assert requestInterceptorProvider != null;
    this.requestInterceptorProvider = requestInterceptorProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new OkHttpClientFactory(
        module, interceptorProvider, requestInterceptorProvider, cacheProvider);
  }
}
