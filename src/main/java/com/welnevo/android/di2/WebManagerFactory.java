/*
 * Supplies the WebManager binding by drawing a Context, an OkHttpClient, a Gson and a
 * ChangeableBaseUrl from four providers and passing them to AppModule.provideWebManager. It ties
 * AppModule to the network bindings: the client and Gson come from NetworkModule and the base URL
 * from WebConfigModule. A null return from the module throws a NullPointerException.
 */
package com.welnevo.android.di2;

import android.content.Context;

import com.welnevo.android.model.web.ChangeableBaseUrl;
import com.welnevo.android.model.web.WebManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WebManagerFactory implements Factory<WebManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ChangeableBaseUrl> baseUrlProvider;

  @Override
  public WebManager get() {
    // Providers are called in argument order, so the Context is resolved first and the base URL
    // last; each get repeats all four lookups.
    return Preconditions.checkNotNull(
        module.provideWebManager(
            contextProvider.get(),
            clientProvider.get(),
            gsonProvider.get(),
            baseUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private WebManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<ChangeableBaseUrl> baseUrlProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static Factory<WebManager> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<ChangeableBaseUrl> baseUrlProvider) {
    return new WebManagerFactory(
        module, contextProvider, clientProvider, gsonProvider, baseUrlProvider);
  }
}
