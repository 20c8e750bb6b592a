/*
 * Receives taps on single alert rows, together with the tapped alert.
 */
package com.welnevo.android.controller.home.security.alerts;

import com.welnevo.android.model.domain.alerts.Alert;

public interface SecurityDeviceAlertsListItemCallbacks {
    void onClickAlert(Alert alertItem);
}
