/*
 * Supplies one alert row's icon, message and date to data binding, and reports taps to the
 * callbacks with that alert.
 */
package com.welnevo.android.controller.home.security.alerts;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.welnevo.android.model.domain.alerts.Alert;
import com.welnevo.android.model.domain.alerts.AlertCategory;
import com.welnevo.android.util.TimeFormatter;
import com.welnevo.android.viewmodel.BaseViewModel;

@SuppressWarnings("unused")
public class SecurityDeviceAlertsListItemViewModel extends BaseViewModel {

    private SecurityDeviceAlertsListItemCallbacks mCallbacks;
    private Alert mAlert;

    public SecurityDeviceAlertsListItemViewModel(SecurityDeviceAlertsListItemCallbacks callbacks, Alert alert) {
        mCallbacks = callbacks;
        mAlert = alert;
    }

    /**
     * The callbacks must be a Fragment, whose context loads the drawable.
     */
    public Drawable getAlertTypeDrawable() {
        // Falls back to the first category's icon when the alert has no category
        int drawableId = mAlert != null && mAlert.getCategory() != null
                ? mAlert.getCategory().getListItemImageResId()
                : AlertCategory.values()[0].getListItemImageResId();

        return ContextCompat.getDrawable(((Fragment) mCallbacks).getContext(), drawableId);
    }

    /**
     * Message and date read the alert directly, so a row must be given a non-null alert.
     */
    public String getMessage() {
        return mAlert.getMessage();
    }

    public String getDate() {
        return TimeFormatter.formatDate(mAlert.getDateTime());
    }

    /**
     * The listener ignores the clicked view and always reports this row's alert.
     */
    public View.OnClickListener onClickListenerAlert() {
        return view -> onClickAlert();
    }

    public void onClickAlert() {
        mCallbacks.onClickAlert(mAlert);
    }
}
