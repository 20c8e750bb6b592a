/*
 * Click actions that the troubleshooting view model passes on to the fragment that implements
 * them.
 */
package com.welnevo.android.controller.setup.luma.error.nonetwork.troubleshoot;

public interface LumaSetupErrorTroubleshootCallbacks {
	void onClickRetryButton();
	void onClickSupportButton();
}
