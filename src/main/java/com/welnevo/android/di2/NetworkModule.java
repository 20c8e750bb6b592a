/*
 * Assembles the HTTP stack. A logging interceptor, a request interceptor and a 10 MiB disk cache
 * go into one OkHttpClient, which, together with the changeable base URL and a null-serializing
 * Gson, is turned into a Retrofit instance that returns RxJava calls. It also exposes two RxJava
 * schedulers, named UIScheduler and IOScheduler, so callers can pick the thread to subscribe and
 * observe on. Retrofit depends on the client, and the client depends on the interceptors and
 * cache, so all of them must be bound in the same component.
 */
package com.welnevo.android.di2;

import android.app.Application;

import com.welnevo.android.base.Base;
import com.welnevo.android.config.base.BaseConfig;
import com.welnevo.android.model.web.ChangeableBaseUrl;
import com.welnevo.android.model.web.RequestInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Module
public final class NetworkModule {
    /**
     * Provide a retrofit component.
     */
    @Provides
    @Singleton
    final Retrofit provideRetrofit(final OkHttpClient okHttpClient,
                                   final ChangeableBaseUrl baseUrl,
                                   final Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient)
                .baseUrl(baseUrl.url())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return builder.build();
    }

    /**
     * Provides a OkHttpClient.
     */
    @Provides
    @Singleton
    final OkHttpClient provideOkHttpClient(final Interceptor interceptor,
                                           final RequestInterceptor requestInterceptor,
                                           final Cache cache) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addNetworkInterceptor(requestInterceptor)
                .cache(cache);
        BaseConfig baseConfig = Base.instance;
        return client.build();
    }

    /**
     * Provides a logging interceptor.
     */
    @Provides
    @Singleton
    final Interceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // NONE level keeps the headers and bodies of requests and responses out of the device log.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    /**
     * Provides a request interceptor.
     */
    @Provides
    @Singleton
    final RequestInterceptor provideRequestInterceptor() {
        return new RequestInterceptor();
    }

    /**
     * Provides a Cache.
     */
    @Provides
    @Singleton
    final Cache provideCache(final Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB limit; OkHttp evicts older entries once
        // the directory grows past it.
        int cacheSize = 10 * 1024 * 1024;
        return new Cache(application.getCacheDir(), cacheSize);
    }

    /**
     * Provides a Gson.
     */
    @Provides
    @Singleton
    final Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // serializeNulls makes Gson write fields holding null as JSON null instead of leaving them
        // out, which changes the request bodies Retrofit sends.
        gsonBuilder.serializeNulls();
        return gsonBuilder.create();
    }

    /**
     * Provide a UI scheduler.
     */
    @Provides
    @Named("UIScheduler")
    final Scheduler provideUiScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Provide a io scheduler.
     */
    @Provides
    @Named("IOScheduler")
    final Scheduler provideIoScheduler() {
        return Schedulers.io();
    }

}
