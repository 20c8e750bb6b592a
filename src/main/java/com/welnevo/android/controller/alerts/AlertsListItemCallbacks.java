/*
 * Receives a row tap, along with the tapped view and the alert that row shows.
 */
package com.welnevo.android.controller.alerts;

import android.view.View;

import com.welnevo.android.model.domain.alerts.Alert;

public interface AlertsListItemCallbacks {
    void onClickAlert(final View view, final Alert alert);
}
