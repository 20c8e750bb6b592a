/*
 * Exposes one alert's message, photo URL and formatted date to a list row, and forwards taps to
 * the callbacks together with that alert.
 */
package com.welnevo.android.controller.alerts;

import android.view.View;

import com.welnevo.android.model.domain.alerts.Alert;
import com.welnevo.android.util.TimeFormatter;
import com.welnevo.android.viewmodel.BaseViewModel;

public class AlertsListItemViewModel extends BaseViewModel {

    private AlertsListItemCallbacks mCallbacks;

    private Alert mAlert;

    public AlertsListItemViewModel(final AlertsListItemCallbacks callbacks, final Alert alert) {
        mCallbacks = callbacks;
        mAlert = alert;
    }

    public String getMessage() {
        return (mAlert != null) ? mAlert.getMessage() : "";
    }

    public String getPhotoUrl() {
        // A missing alert, user or photo URL yields an empty string.
        return (mAlert != null && mAlert.getUser() != null && mAlert.getUser().getPhotoUrl() != null)
                ? mAlert.getUser().getPhotoUrl() : "";
    }

    public String getDate() {
        // The date is formatted by TimeFormatter only when present. Otherwise the getter returns
        // an empty string.
        return (mAlert != null && mAlert.getDateTime() != null)
                ? TimeFormatter.formatDate(mAlert.getDateTime()) : "";
    }

    public View.OnClickListener onClickListenerAlert() {
        return this::onClickAlert;
    }

    // Private implementation

    final void onClickAlert(final View view) {
        // The alert passed on is the one this view model was built with.
        mCallbacks.onClickAlert(view, mAlert);
    }

}
