/*
 * Receives the positive and negative button presses forwarded from the remediation dialog's view
 * model.
 */
package com.welnevo.android.controller.setup.dialogs.remediation;

public interface RemediationDialogCallbacks {

    void onClickPositive();

    void onClickNegative();
}
