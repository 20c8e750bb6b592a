/*
 * Holds one alert for a yes-or-no prompt and exposes its message and assigned user's name for
 * binding, with empty strings where the alert or those parts are null. Yes and no clicks, from the
 * bound listeners or called directly, go to the callbacks object given at construction.
 */
package com.welnevo.android.controller.alerts.details.device.query;

import android.view.View;

import com.welnevo.android.model.domain.alerts.Alert;
import com.welnevo.android.model.domain.alerts.AlertStatus;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.viewmodel.BaseViewModel;

public class DeviceDetailDeviceAlertQueryViewModel extends BaseViewModel {

    // Dependencies
    private DeviceDetailDeviceAlertQueryCallbacks mCallbacks;

    // Data
    private Alert mAlert;

    // Constructor(s)
    public DeviceDetailDeviceAlertQueryViewModel(DeviceDetailDeviceAlertQueryCallbacks callbacks, Alert alert) {
        super();
        mCallbacks = callbacks;
        mAlert = alert;
    }

    // DeviceDetailDeviceAlertQueryViewModel methods
    public String getMessage() {
        return mAlert != null && mAlert.getMessage() != null ? mAlert.getMessage() : "";
    }

    public String getAssignedUserName() {
        // A non-null user's getName result is returned as is, so this yields null if that user has
        // no name.
        return mAlert != null && mAlert.getUser() != null ? mAlert.getUser().getName() : "";
    }

    /**
     * The status text is always the capitalised name of PENDING, whatever the alert's own status
     * is.
     */
    public String getStatus() {
        return StringUtils.capitalize(AlertStatus.PENDING.name());
    }

    // Public interface
    public View.OnClickListener onClickListenerNo() {
        // Each call returns a new listener, and mCallbacks must be non-null by the time a click
        // arrives.
        return view -> onClickNo();
    }

    public void onClickNo() {
        mCallbacks.onClickNo();
    }

    public View.OnClickListener onClickListenerYes() {
        return view -> onClickYes();
    }

    public void onClickYes() {
        mCallbacks.onClickYes();
    }

}
