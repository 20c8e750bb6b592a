/*
 * Binds app-wide services to the Application passed into the constructor. The Application and
 * Context bindings both return that same object. The location, preferences, feature, data and web
 * managers are each built from the Context, and the web manager also takes the HTTP client, Gson
 * and base URL bound in other modules. All bindings are @Singleton, so each manager is created
 * once per component.
 */
package com.welnevo.android.di2;

import android.app.Application;
import android.content.Context;

import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.LiveDataManager;
import com.welnevo.android.model.features.FeatureManager;
import com.welnevo.android.model.features.LiveFeatureManager;
import com.welnevo.android.model.location.LiveLocationManager;
import com.welnevo.android.model.location.LocationManager;
import com.welnevo.android.model.preferences.LivePreferencesManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.ChangeableBaseUrl;
import com.welnevo.android.model.web.LiveWebManager;
import com.welnevo.android.model.web.WebManager;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module
public class AppModule {
    /**
     * Set once by the constructor and returned by both provideApplication and provideContext; it
     * is not null-checked here, but a null would make the factories' checkNotNull throw on first
     * use.
     */
    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Injects base application.
     */
    @Provides
    @Singleton
    public Application provideApplication() {
        return application;
    }

    /**
     * Injects application' context.
     */
    @Provides
    @Singleton
    public Context provideContext() {
        // Returns the Application itself, so every Context injected through this module is
        // application-scoped and holds no reference to an Activity.
        return application;
    }

    /**
     * Provides location manager.
     */
    @Provides
    @Singleton
    LocationManager provideLocationManager(final Context context) {
        return new LiveLocationManager(context);
    }

    /**
     * Provides preferences manager.
     */
    @Provides
    @Singleton
    PreferencesManager providePreferencesManager(final Context context) {
        return new LivePreferencesManager(context);
    }

    /**
     * Provides feature manager.
     */
    @Provides
    @Singleton
    FeatureManager provideFeatureManager(final Context context) {
        return new LiveFeatureManager(context);
    }

    /**
     * Provides web manager.
     */
    @Provides
    @Singleton
    WebManager provideWebManager(final Context context,
                                 final OkHttpClient okHttpClient,
                                 final Gson gson,
                                 final ChangeableBaseUrl baseUrl) {
        // Needs bindings from NetworkModule and WebConfigModule, so the component must include
        // those modules as well or the graph cannot be built.
        return new LiveWebManager(context, okHttpClient, gson, baseUrl);
    }

    /**
     * Provides data manager.
     */
    @Provides
    @Singleton
    DataManager provideDataManager(final Context context) {
        return new LiveDataManager(context);
    }
}
