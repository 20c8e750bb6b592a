package com.welnevo.android.controller.setup.luma.error.nointernet;

/**
 * Implemented by the fragment; its view model forwards both button clicks here.
 */
public interface LumaSetupErrorNoInternetCallbacks {

	/**
	 * Called when the user clicks the support button.
	 */
	void onClickSupportButton();

	/**
	 * Called when the user clicks the button to try again.
	 */
	void onClickRetryButton();
}
