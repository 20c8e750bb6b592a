package com.welnevo.android.controller.home.security.detail;

import android.support.v4.app.Fragment;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.model.domain.alerts.Alert;
import com.welnevo.android.viewmodel.BaseViewModel;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.DateTimeZone;

/**
 * View model that provides data to display details of a particular alert
 */
public class SecurityAlertDetailsViewModel extends BaseViewModel {

    /**
     * Every getter casts this to Fragment to look up strings, so the callbacks object must be a
     * Fragment or those calls throw ClassCastException.
     */
    private SecurityAlertDetailsCallbacks mCallbacks;

    private Alert mAlert;

    /**
     * Creates a view model and initializes it with an alert model.
     */
    public SecurityAlertDetailsViewModel(SecurityAlertDetailsCallbacks callbacks, Alert alert) {

        mCallbacks = callbacks;
        // A null alert is replaced by an empty Alert, so mAlert is never null after construction.
        mAlert = alert != null ? alert : new Alert();
    }

    /**
     * @return name of device that reported the alert
     */
    public String getDeviceName() {

        // The default name is shown when the alert has no device.
        return mAlert != null && mAlert.getDevice() != null
                ? mAlert.getDevice().getName()
                : ((Fragment) mCallbacks).getString(R.string.security_alerts_details_device_name_default);
    }

    /**
     * @return category of the alert
     */
    public String getCategory() {

        String category;

        if (mAlert != null) {

            // The alert must carry a category; a null category throws NullPointerException here.
            int resourceId = mAlert.getCategory().getTitleId();
            category = ((Fragment) mCallbacks).getString(resourceId);

        } else {

            category = ((Fragment) mCallbacks).getString(R.string.security_alerts_details_category_default);
        }

        return category;
    }

    /**
     * @return day/time when the alert was detected
     */
    public String getTimeDetected() {

        String time;

        if (mAlert != null) {

            DateTime dt = mAlert.getDateTime();
            // The pattern gives a 12-hour clock with the am/pm marker right after the minutes and
            // no space between them.
            time = DateTimeFormat.forPattern("yyyy-MM-dd hh:mmaa").withZone(DateTimeZone.getDefault()).print(dt);

        } else {

            time = ((Fragment) mCallbacks).getString(R.string.security_alerts_details_time_detected_default);
        }

        return time;
    }

    /**
     * @return name of domain where alert was detected
     */
    public String getDomain() {

        return mAlert != null
                ? mAlert.getDomain()
                : ((Fragment) mCallbacks).getString(R.string.security_alerts_details_domain_default);
    }

    /**
     * @return name of user assigned to the alert
     */
    public String getAssignedTo() {

        return mAlert != null && mAlert.getUser() != null
                ? mAlert.getUser().getName()
                : ((Fragment) mCallbacks).getString(R.string.security_alerts_details_assigned_to_default);
    }

    /**
     * @return on click listener to dismiss an alert
     */
    public View.OnClickListener onClickListenerDismissAlert() {

        return view -> onClickDismissAlert();
    }

    /**
     * Handler that gets called to deal with a user hitting the dismiss button.
     */
    public void onClickDismissAlert() {

        mCallbacks.onClickDismissAlert();
    }
}
