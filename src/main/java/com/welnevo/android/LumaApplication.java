/*
 * Builds the app-wide dependency graph and starts the app's libraries when the Application is
 * created. onCreate() must inject the fields first, because the logging tree, crash reporting and
 * the server-URL step all read injected managers. The built component is kept in a static field
 * and reached through getAppComponent(). The timer fields and the three-second delay are only
 * declared here; TimerFinishTask sets timerFinished.
 */
package com.welnevo.android;

import android.support.multidex.MultiDexApplication;

import com.apptentive.android.sdk.Apptentive;
import com.apptentive.android.sdk.module.rating.impl.AmazonAppstoreRatingProvider;
import com.apptentive.android.sdk.module.rating.impl.GooglePlayRatingProvider;
import com.crashlytics.android.answers.Answers;
import com.welnevo.android.di.AppInjector;
import com.welnevo.android.di.DaggerAppComponent;
import com.welnevo.android.di2.AppModule;
import com.welnevo.android.di2.WebConfigModule;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.base.Base;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.leakcanary.LeakCanary;

import io.fabric.sdk.android.Fabric;
import io.intercom.android.sdk.Intercom;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;
import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class LumaApplication extends MultiDexApplication {

  private static AppInjector appComponent;

  /**
   * Returns null until onCreate() has run bindDependencyGraph().
   */
  public static AppInjector getAppComponent() {
    return appComponent;
  }

  @Inject
  protected PreferencesManager preferences;

  @Inject
  protected WebManager webManager;

  @Inject
  protected AnalyticsManager analyticsManager;

  public Timer timer;
  public TimerTask timerTask;
  public boolean timerFinished;
  public static final long DELAY_MILLIS = TimeUnit.SECONDS.toMillis(3);

  private void bindDependencyGraph() {

    // The same base URL string given to the web config module is later stored as the default
    // server URL preference.
    DaggerAppComponent.Builder builder = DaggerAppComponent.newBuilder()
        .appModule(new AppModule(this))
        .storageModule(new WebConfigModule("https://server.example/api/v2/"));

    appComponent = builder.build();

    // Fills the @Inject fields; without this call preferences, webManager and analyticsManager
    // stay null.
    appComponent.inject(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();

    LeakCanary.install(this);

    // create an object graph for dependency injection
    bindDependencyGraph();

    Timber.plant(analyticsManager.getTree());

    JodaTimeAndroid.init(this);

    CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
        .setDefaultFontPath("fonts/OpenSans-Regular.ttf")
        .setFontAttrId(R.attr.fontPath)
        .build());

    // touch the holder so its default instance is created
    Base component = ComponentHolder.INSTANCE;

    Fabric.with(this, analyticsManager.getCrashlytics(), new Answers());

    // Firebase
    try {
      // getInstance() throws IllegalStateException when no default app exists yet, so the catch
      // initializes one from resources only in that case.
      FirebaseApp.getInstance();
    } catch (IllegalStateException e) {
      FirebaseApp.initializeApp(this, FirebaseOptions.fromResource(this));
    }

    String fcmToken = FirebaseInstanceId.getInstance().getToken();
    Timber.v("Firebase Token: " + fcmToken);

    // rate on the Amazon Appstore when isAmazon is set, otherwise on Google Play
    Apptentive.setRatingProvider(DeviceInfo.isAmazon ?
        new AmazonAppstoreRatingProvider() : new GooglePlayRatingProvider());

    Intercom.initialize(this,
        getString(R.string.key_intercom_api_key),
        getString(R.string.key_intercom_app_id));

    String serverUrl = preferences.getServerUrl();
    // A stored server URL is pushed to the web manager; with none stored, the default is saved to
    // preferences instead.
    if (serverUrl != null) {
      webManager.setServerUrl(serverUrl);
    } else {
      preferences.setServerUrl("https://server.example/api/v2/");
    }

    // The reset-password URL is set on every launch, whatever was stored before.
    preferences.setResetPwdUrl("https://server.example/password_reset");
  }

}
