/*
 * Holds the base URL passed at construction and binds it, along with an Integer named
 * NetworkTimeout, for the network layer.
 */
package com.welnevo.android.di2;

import com.welnevo.android.model.web.ChangeableBaseUrl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class WebConfigModule {
    /**
     * Built once from the constructor's string and returned by every provideBaseUrl call, so all
     * consumers share the same ChangeableBaseUrl object.
     */
    private final ChangeableBaseUrl baseUrl;

    public WebConfigModule(String url) {
        baseUrl = new ChangeableBaseUrl(url);
    }

    /**
     * Provides the base url for Retrofit.
     */
    @Provides
    @Singleton
    public ChangeableBaseUrl provideBaseUrl() {
        return baseUrl;
    }

    @Provides
    @Named("NetworkTimeout")
    @Singleton
    public Integer provideNetworkTimeout() {
        return 10;
    }
}
