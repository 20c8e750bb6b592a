package com.welnevo.android.services;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.app.NotificationManagerCompat;

import com.welnevo.android.LumaApplication;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.alerts.Alert;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/***
 * This class sends the accept or deny web request to the
 * server for the {@link Alert} that it receives from the intent,
 * and dismisses the alert's notification when the request succeeds.
 *
 * The notification is dismissed by the hash of the Alert ID.
 */
@SuppressWarnings({"Convert2Diamond", "SpellCheckingInspection"})
public class AlertNotificationHandlerService extends IntentService {

    @Inject
    protected PreferencesManager preferencesManager;

    @Inject
    protected DataManager dataManager;

    @Inject
    protected WebManager webManager;

    private Alert alert;
    private boolean acceptAlert;

    // The latch starts at one and stays there until a success or error action counts it down.
    // onHandleIntent blocks on it, so the worker thread stays alive until the request finishes.
    CountDownLatch latch = new CountDownLatch(1);

    /**
     * Called when AlertNotificationHandlerService is created.
     */
    public AlertNotificationHandlerService() {
        super("AlertNotificationHandlerService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getApplication();
        // Dependencies must be injected here, before any intent is handled, because onHandleIntent
        // reads them.
        LumaApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent parcel) {
        // Each intent waits on its own latch
        latch = new CountDownLatch(1);

        // Get the alert data
        acceptAlert = parcel.getBooleanExtra("EXTRA_ARG_ACCEPT_ALERT", false);
        // The alert must have been put under this key as a Parcelable by the notification's accept
        // or deny intent.
        alert = parcel.getParcelableExtra("EXTRA_ARG_ALERT");

        // pick which endpoint to ping (alert or device alert)
        switch (alert.getType()) {
            // New-device alerts go to the device endpoints, and every other type goes to the
            // generic alert endpoints.
            case NEW_DEVICE:

                // process the intent
                if (acceptAlert) {
                    // The request carries the stored token and email, plus the alert id as a
                    // string.
                    String token = preferencesManager.getToken();
                    String email = preferencesManager.getEmail();
                    String deviceId = String.valueOf(alert.getId());

                    // send to server
                    webManager.acceptDeviceAlert(token, email, deviceId)
                            .timeout(5, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new DeviceAlertAcceptSuccessAction(this),
                                    new DeviceAlertAcceptErrorAction(this));

                } else {
                    String token = preferencesManager.getToken();
                    String email = preferencesManager.getEmail();
                    String deviceId = String.valueOf(alert.getId());

                    // Same call chain as the accept branch, but it ends in the deny success and
                    // error actions.
                    webManager.denyDeviceAlert(token, email, deviceId)
                            .timeout(5, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new DeviceAlertDenySuccessAction(this),
                                    new DeviceAlertDenyErrorAction(this));
                }
                break;

            default:
                // process the intent
                if (acceptAlert) {
                    String token = preferencesManager.getToken();
                    String email = preferencesManager.getEmail();
                    String alertId = String.valueOf(alert.getId());

                    webManager.acceptAlert(token, email, alertId)
                            .timeout(5, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new AlertAcceptSuccessAction(this),
                                    new AlertAcceptErrorAction(this));

                } else {
                    String token = preferencesManager.getToken();
                    String email = preferencesManager.getEmail();
                    String alertId = String.valueOf(alert.getId());

                    webManager.denyAlert(token, email, alertId)
                            .timeout(5, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new AlertDenySuccessAction(this),
                                    new AlertDenyErrorAction(this));
                }
                break;
        }

        // Wait for the web request then allow thread to exit
        try {
            // Waits until dismissNotification or an error action counts down. A failed request
            // leaves the notification in place but still ends the wait.
            latch.await();
        } catch (InterruptedException e) {
            // On interrupt the thread logs and returns without waiting any longer.
            Timber.d("Exception in CountDownLatch wait");
        }
    }

    // Called only from the success actions. It cancels by the same alert id hash used in notify,
    // so the posted notification is the one removed.
    final void dismissNotification() {

        // get an instance of the compat notification manager
        NotificationManagerCompat mNotificationManager = NotificationManagerCompat
                .from(getApplicationContext());

        //Dismiss the notification
        mNotificationManager.cancel(alert.getId().hashCode());

        // Allow this thread to exit
        latch.countDown();
    }

}
