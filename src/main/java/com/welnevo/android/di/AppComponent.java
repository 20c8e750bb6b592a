/*
 * Declares the application-wide Dagger component. Dagger builds one scoped graph from the five
 * listed modules and generates an implementation of every injection method inherited from
 * AppInjector.
 */
package com.welnevo.android.di;

import com.welnevo.android.di2.AnalyticsModule;
import com.welnevo.android.di2.AppModule;
import com.welnevo.android.di2.BluetoothModule;
import com.welnevo.android.di2.NetworkModule;
import com.welnevo.android.di2.WebConfigModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
    AppModule.class,
    NetworkModule.class,
    BluetoothModule.class,
    WebConfigModule.class,
    AnalyticsModule.class
})
public interface AppComponent extends AppInjector {}
