/*
 * Base activity that every screen extends, wiring dependency injection, Icepick state and the
 * content view in onCreate. On each resume it decides whether to show one of two OTA update
 * dialogs. If a Luma was just added, it checks the locally known Lumas. Otherwise it asks the
 * server, but only when the check conditions allow it. Pause and resume share a Timer, TimerTask
 * and timerFinished flag stored on LumaApplication. The flag lets screens other than HomeActivity
 * run the server check after the app stayed in the background long enough. Which dialog may appear
 * is governed by two preference flags, and showing either dialog flips both flags.
 */
package com.welnevo.android.controller;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v4.content.ContextCompat;

import com.welnevo.android.LumaApplication;
import com.welnevo.android.R;
import com.welnevo.android.controller.dialogs.update.complete.UpdateCompleteDialogFragment;
import com.welnevo.android.controller.dialogs.update.progress.UpdateProgressDialogFragment;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.setup.SetupActivity;
import com.welnevo.android.di.AppInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.bluetooth.BluetoothManager;
import com.welnevo.android.model.domain.Account;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.domain.ota.OtaStatus;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.ota.OtaRequestResponse;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import icepick.Icepick;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base class for the Activities in this application.
 */
public abstract class LumaActivity
        extends RxAppCompatActivity {

    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected AnalyticsManager mAnalyticsManager;

    @Inject
    protected BluetoothManager mBluetoothManager;

    @Inject
    protected WebManager mWebManager;

    @Inject
    protected DataManager mDataManager;

    /**
     * Each dialog is kept so the matching isXDialogToBeShown check can see, through a non-null
     * getTag(), that this activity has already shown it.
     */
    private UpdateProgressDialogFragment mUpdateProgressDialogFragment;
    private UpdateCompleteDialogFragment mUpdateCompleteDialogFragment;

    /**
     * Set by setupOtaDialogs from local data or by onGetOtaStatusSuccess from the server status; a
     * NOT_ACTED or null response leaves it unchanged.
     */
    protected boolean mUpdateRequired;

    /**
     * Layout resource for setupContentView; a subclass returns 0 to set its content view itself.
     */
    protected abstract int getLayoutId();

    /**
     * Injection runs first so the overridable setup hooks below, and the subclass's own onCreate
     * body after super, can use the injected managers.
     */
    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // inject the dependencies
        component().inject(this);

        // do internal setup tasks
        Icepick.restoreInstanceState(this, savedInstanceState);
        setupEspressoTesting();
        setupContentView();
        setupOverviewScreen();
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        // check if the OTA Update Dialogs are to be shown
        setupOtaDialogs();
        LumaApplication application = (LumaApplication) getApplication();
        if (application.timerTask != null) {
            application.timerTask.cancel();
        }
        if (application.timer != null) {
            application.timer.cancel();
        }
        application.timerFinished = false;
    }

    /**
     * Every pause starts a fresh Timer that sets timerFinished after LumaApplication.DELAY_MILLIS.
     * The timer and task are stored on the application so the next activity to resume can cancel
     * them, whichever activity paused.
     */
    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        LumaApplication application = (LumaApplication) getApplication();
        application.timer = new Timer();
        application.timerTask = new TimerTask() {
            @Override
            public void run() {
                application.timerFinished = true;
            }
        };
        application.timer.schedule(application.timerTask, LumaApplication.DELAY_MILLIS);
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    /**
     * Wraps the base context so the Calligraphy library can apply its font handling to views
     * inflated by this activity.
     */
    @CallSuper
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void setupEspressoTesting() {
    }

    /**
     * Sets the View associated with this Activity as its content view via
     * {@link android.app.Activity#setContentView(int)}.
     * <p>
     *     If {@link #getLayoutId()} returns 0, this content view will remain unset.
     * </p>
     */
    protected void setupContentView() {
        final int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }

    /**
     * Changes the screen shown when this activity is overviewed.
     */
    protected void setupOverviewScreen() {
        // TaskDescription and setTaskDescription exist only from API 21, so older devices keep the
        // default recents appearance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int headerColor = ContextCompat.getColor(this, R.color.white);
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_overview);
            ActivityManager.TaskDescription td =
                    new ActivityManager.TaskDescription(null, icon, headerColor);
            setTaskDescription(td);
            icon.recycle();
        }
    }

    /**
     * SetupActivity never shows OTA dialogs. The just-added flag is cleared before anything else,
     * so the local check happens once per added Luma. For example, if one of three Lumas reports
     * isUpdateRequired, the progress flag is set and the progress dialog is shown.
     */
    private void setupOtaDialogs() {
        if (!(this instanceof SetupActivity)) {
            // If a Luma has just been added, show the first dialog to the user
            if (mPreferencesManager.isLumaAdded()) {
                // Set that luma has not been added anymore
                mPreferencesManager.setLumaAdded(false);
                // Check if an update is required for any of the Lumas that the user or account
                // has
                mUpdateRequired = isUpdateRequired();
                // Each branch sets its preference flag before calling show, so the show method's
                // preference check passes.
                if (mUpdateRequired) {
                    // The progress dialog should be shown the next time the Activity is opened
                    mPreferencesManager.setShowOtaUpdateProgressDialog(true);
                    // Since an update is required show the the UpdateProgressDialogFragment
                    showOtaUpdateProgressDialog();
                } else {
                    // The complete dialog should be shown the next time the Activity is opened
                    mPreferencesManager.setShowOtaUpdateCompleteDialog(true);
                    // Since an update is not required, show the UpdateCompleteDialogFragment
                    showOtaUpdateCompleteDialog();
                }
            } else if (isOtaCheckRequired()) {
                // Otherwise ask the server for the OTA status
                getOtaStatus();
            }
        }
    }

    /**
     * Returns true at the first Luma needing an update; an empty list yields false.
     */
    private boolean isUpdateRequired() {
        for (Luma luma : mDataManager.getLumas()) {
            if (luma.isUpdateRequired()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls to the OTA Status endpoint to decide if a dialog for OTA Update is to be shown. If
     * there is an error nothing will be shown.
     */
    protected void getOtaStatus() {
        // The request runs on the io scheduler and delivers on the main thread, because the
        // handlers show dialogs. No answer within 5 seconds raises a timeout, which goes to the
        // error handler like any other failure.
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        mWebManager.getOtaStatus(token, email)
                .timeout(5L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response) -> {
                    this.onGetOtaStatusSuccess(((OtaRequestResponse) response));
                }, (error) -> {
                    this.onGetOtaStatusError(((Throwable) error));
                });
    }

    /**
     * A null response or null status does nothing. NOT_ACTED returns early. VERIFIED leads to the
     * complete dialog, and every other status leads to the progress dialog. Both dialogs still
     * need their stored preference flag to appear.
     */
    protected void onGetOtaStatusSuccess(OtaRequestResponse response) {
        if (response != null && response.getStatus() != null) {
            OtaStatus status = OtaStatus.from(response.getStatus());
            if (status.equals(OtaStatus.NOT_ACTED)) {
                return;
            } else if (status.equals(OtaStatus.VERIFIED)) {
                mUpdateRequired = false;
                showOtaUpdateCompleteDialog();
            } else {
                mUpdateRequired = true;
                showOtaUpdateProgressDialog();
            }
        }
    }

    final void onGetOtaStatusError(Throwable error) {
        /* no-op */
    }

    /**
     * After showing, the flags flip: complete becomes eligible and progress does not. This lets a
     * later resume move on to the complete dialog instead of repeating this one.
     */
    protected void showOtaUpdateProgressDialog() {
        if (isUpdateProgressDialogToBeShown()) {
            mUpdateProgressDialogFragment = UpdateProgressDialogFragment.newInstance();
            mUpdateProgressDialogFragment
                    .show(
                            getSupportFragmentManager(),
                            UpdateProgressDialogFragment.class.getName());

            mPreferencesManager.setShowOtaUpdateCompleteDialog(true);
            mPreferencesManager.setShowOtaUpdateProgressDialog(false);
        }
    }

    /**
     * The mirror of the progress case: showing the complete dialog makes progress eligible again
     * and complete ineligible.
     */
    protected void showOtaUpdateCompleteDialog() {
        if (isUpdateCompleteDialogToBeShown()) {
            mUpdateCompleteDialogFragment = UpdateCompleteDialogFragment.newInstance();
            mUpdateCompleteDialogFragment
                    .show(
                            getSupportFragmentManager(),
                            UpdateCompleteDialogFragment.class.getName());

            mPreferencesManager.setShowOtaUpdateCompleteDialog(false);
            mPreferencesManager.setShowOtaUpdateProgressDialog(true);
        }
    }

    /**
     * True only when this activity has not already shown a still-tagged complete dialog and the
     * stored preference allows it.
     */
    private boolean isUpdateCompleteDialogToBeShown() {
        return (mUpdateCompleteDialogFragment == null
                    || mUpdateCompleteDialogFragment.getTag() == null)
                    && mPreferencesManager.isOtaUpdateCompleteDialogToBeShown();
    }

    private boolean isUpdateProgressDialogToBeShown() {
        return (mUpdateProgressDialogFragment == null
                    || mUpdateProgressDialogFragment.getTag() == null)
                    && mPreferencesManager.isOtaUpdateProgressDialogToBeShown();
    }

    /**
     * Requires finished login, at least one entry in the account's welneVoList (a null list counts
     * as 0), and either HomeActivity or an expired background timer. For example, a logged-in
     * account with two entries, resumed on a non-home screen after a short pause, returns false.
     * getAccount() is dereferenced directly, so it must be non-null here.
     */
    private boolean isOtaCheckRequired() {
        LumaApplication application = (LumaApplication) getApplication();
        Account account = mDataManager.getAccount();
        int lumaCount = account.welneVoList() != null ? account.welneVoList().size() : 0;
        return mPreferencesManager.isLoginComplete() && lumaCount > 0 &&
                (this instanceof HomeActivity || application.timerFinished);
    }

    /**
     * Returns the application-wide injector held statically by LumaApplication; subclasses may
     * override this to supply another injector.
     */
    protected AppInjector component() {
        getApplication();
        return LumaApplication.getAppComponent();
    }

}
