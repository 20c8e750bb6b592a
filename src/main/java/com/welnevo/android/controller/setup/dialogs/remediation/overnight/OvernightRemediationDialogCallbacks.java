/*
 * The two contact actions the overnight view model forwards from its chat and call buttons.
 */
package com.welnevo.android.controller.setup.dialogs.remediation.overnight;

public interface OvernightRemediationDialogCallbacks {

    void onClickChat();

    void onClickCall();
}
