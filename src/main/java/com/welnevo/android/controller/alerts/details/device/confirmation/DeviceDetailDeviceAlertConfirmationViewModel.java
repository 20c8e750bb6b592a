/*
 * Turns an alert into the values the confirmation layout binds to, choosing text and image by
 * whether the status is PERMITTED, and forwards the next click to its callbacks. A null alert or
 * null status yields empty strings and a null drawable.
 */
package com.welnevo.android.controller.alerts.details.device.confirmation;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.model.domain.alerts.Alert;
import com.welnevo.android.model.domain.alerts.AlertStatus;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.viewmodel.BaseViewModel;

public class DeviceDetailDeviceAlertConfirmationViewModel
        extends BaseViewModel {

    private Alert mAlert;
    private DeviceDetailDeviceAlertConfirmationCallbacks mCallbacks;

    public DeviceDetailDeviceAlertConfirmationViewModel(
            DeviceDetailDeviceAlertConfirmationCallbacks callbacks,
            Alert alert) {
        mCallbacks = callbacks;
        mAlert = alert;
    }

    public String getMessage() {
        String message = "";
        if ((mAlert != null) && (mAlert.getStatus() != null)) {
            // Any non-null status other than PERMITTED, such as BLOCKED, selects the block
            // message.
            int messageId = (mAlert.getStatus() == AlertStatus.PERMITTED)
                    ? R.string.alerts_details_device_permit_message
                    : R.string.alerts_details_device_block_message;
            // The callbacks must be a Fragment, or this cast throws ClassCastException.
            message = ((Fragment) mCallbacks).getResources().getString(messageId);
        }
        return message;
    }

    public String getStatus() {
        String status = "";
        if ((mAlert != null) && (mAlert.getStatus() != null)) {
            status = mAlert.getStatus().name();
            // For BLOCKED, name() gives "BLOCKED", which is lowercased to "blocked" before being
            // passed to StringUtils.capitalize.
            status = StringUtils.capitalize(status.toLowerCase());
        }
        return status;
    }

    public String getAssignedUserName() {
        // Empty when the alert or its user is missing.
        return (mAlert != null) && (mAlert.getUser() != null) ? mAlert.getUser().getName() : "";
    }

    public Drawable getDrawable() {
        Drawable drawable = null;
        if ((mAlert != null) && (mAlert.getStatus() != null)) {
            int drawableId = (mAlert.getStatus() == AlertStatus.PERMITTED)
                    ? R.drawable.image_permit_large
                    : R.drawable.image_block_large;
            drawable = ContextCompat.getDrawable(((Fragment) mCallbacks).getContext(), drawableId);
        }
        return drawable;
    }

    // OnClickListener

    public View.OnClickListener onClickListenerNext() {
        // The returned listener ignores the clicked view and routes through onClickNext.
        return view -> onClickNext();
    }

    // Callbacks

    public void onClickNext() {
        mCallbacks.onClickNext();
    }

}
