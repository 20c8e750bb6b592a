/*
 * Click actions that the no-network view model passes on to the fragment that implements them.
 */
package com.welnevo.android.controller.setup.luma.error.nonetwork;

public interface LumaSetupErrorNoNetworkCallbacks {
	void onClickRetryButton();
	void onClickTroubleshoot();
}
