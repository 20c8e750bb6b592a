/*
 * The one action the another-remediation view model forwards when ready is pressed.
 */
package com.welnevo.android.controller.setup.dialogs.remediation.another;

public interface AnotherRemediationDialogCallbacks {

    void onClickReady();
}
