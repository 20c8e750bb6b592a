/*
 * Turns clicks on the support and retry buttons into calls on LumaSetupErrorNoLocationCallbacks,
 * which the creating fragment implements. It holds no data besides that callbacks reference.
 */
package com.welnevo.android.controller.setup.luma.error.nolocation;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class LumaSetupErrorNoLocationViewModel extends BaseViewModel {

	private LumaSetupErrorNoLocationCallbacks mCallbacks;

	public LumaSetupErrorNoLocationViewModel(LumaSetupErrorNoLocationCallbacks callbacks) {
		mCallbacks = callbacks;
	}

	// Support

	public View.OnClickListener onClickListenerSupport() {
		// A fresh listener is made on each call, and it forwards to onClickSupport so bound and
		// direct clicks share one path.
		return view -> onClickSupport();
	}

	public void onClickSupport() {
		mCallbacks.onClickSupportButton();
	}

	// Retry

	public View.OnClickListener onClickListenerRetry() {
		// Builds a retry listener in the same way, passing each click to onClickRetry.
		return view -> onClickRetry();
	}

	public void onClickRetry() {
		mCallbacks.onClickRetryButton();
	}
}
