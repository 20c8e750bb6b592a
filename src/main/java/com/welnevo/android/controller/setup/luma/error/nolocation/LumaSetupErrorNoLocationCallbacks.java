package com.welnevo.android.controller.setup.luma.error.nolocation;

/**
 * Implemented by the fragment; its view model forwards both button clicks here.
 */
public interface LumaSetupErrorNoLocationCallbacks {

	/**
	 * Called when the user clicks the support button.
	 */
	void onClickSupportButton();

	/**
	 * Called when the user clicks the button to try again.
	 */
	void onClickRetryButton();
}
