/*
 * Holds the description text shown by the layout and turns clicks on the support and retry buttons
 * into calls on LumaSetupErrorNoInternetCallbacks, which the creating fragment implements.
 */
package com.welnevo.android.controller.setup.luma.error.nointernet;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class LumaSetupErrorNoInternetViewModel extends BaseViewModel {

	private LumaSetupErrorNoInternetCallbacks mCallbacks;

	private CharSequence mDescription;

	public LumaSetupErrorNoInternetViewModel(LumaSetupErrorNoInternetCallbacks callbacks, CharSequence description) {
		mCallbacks = callbacks;
		mDescription = description;
	}

	/**
	 * Returns the text as given to the constructor, which can be null if the fragment had none.
	 */
	public CharSequence getDescription() {
		return mDescription;
	}

	// Support

	public View.OnClickListener onClickListenerSupport() {
		// Each call returns a new listener that forwards to onClickSupport, so bound clicks and
		// direct calls follow one path.
		return view -> onClickSupport();
	}

	public void onClickSupport() {
		mCallbacks.onClickSupportButton();
	}

	// Retry

	public View.OnClickListener onClickListenerRetry() {
		// Builds a retry listener in the same way, forwarding each click to onClickRetry.
		return view -> onClickRetry();
	}

	public void onClickRetry() {
		mCallbacks.onClickRetryButton();
	}
}
