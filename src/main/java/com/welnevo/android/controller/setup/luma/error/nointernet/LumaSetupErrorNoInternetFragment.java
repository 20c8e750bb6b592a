/*
 * Shows the setup error screen for a missing internet connection. onCreate prepares the
 * description text and the view model, and onCreateView binds the layout to that model. The view
 * model sends button clicks back here through LumaSetupErrorNoInternetCallbacks: retry asks the
 * host activity to close the error screen, and support opens a contact dialog. mDescription is the
 * one field the companion Icepick class saves and restores.
 */
package com.welnevo.android.controller.setup.luma.error.nointernet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.controller.setup.dialogs.contact.ContactDialogFragment;
import com.welnevo.android.databinding.LumaSetupErrorNoInternetBinding;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;
import com.welnevo.android.util.HtmlAssetLoader;

public class LumaSetupErrorNoInternetFragment extends LumaToolbarFragment implements LumaSetupErrorNoInternetCallbacks {

	// ==========
	// Fragment creation
	// ==========
	public static LumaSetupErrorNoInternetFragment newInstance() {
		return new LumaSetupErrorNoInternetFragment();
	}

	// ==========
	// Views
	// ==========
	private LumaSetupErrorNoInternetBinding mBinding;

	// ==========
	// Model
	// ==========
	private LumaSetupErrorNoInternetViewModel mViewModel;

	// ==========
	// Data
	// ==========
	protected CharSequence mDescription;

	// ==========
	// Lifecycle
	// ==========

	@Override public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must run before the analytics call at the end of this method, because that
		// call reads the injected mAnalyticsManager.
		component().inject(this);
		// The HTML asset is read only on a fresh start. When there is saved state, the value
		// already in mDescription is reused, whether restored or still null, and the field is
		// protected so the Icepick class can write it.
		if (savedInstanceState == null) {
			mDescription = HtmlAssetLoader.loadHtmlAsset(getActivity(), "html/troubleshoot/luma_no_internet.html");
		}
		// The view model keeps this description reference, so later changes to mDescription do not
		// reach it.
		mViewModel = new LumaSetupErrorNoInternetViewModel(this, mDescription);
		// This runs on every onCreate, including recreation after a configuration change, so the
		// NO_IP event can be sent more than once for the same error.
		mAnalyticsManager.sendEventErrorSetup(ErrorLumaSetupState.NO_IP.name());
	}

	@Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
	                                   final Bundle savedInstanceState) {
		// mBinding is assigned before super.onCreateView runs, and getRootView and getToolbarView
		// both read it. They would throw NullPointerException if called earlier.
		mBinding = (LumaSetupErrorNoInternetBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_luma_error_no_internet, container, false);
		mBinding.setViewModel(mViewModel);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override protected View getRootView() {
		return mBinding.getRoot();
	}

	@Override protected Toolbar getToolbarView() {
		return mBinding.toolbar;
	}

	@Override protected boolean hasUpButton() {
		return true;
	}

	// ==========
	// Callbacks
	// ==========
	@Override public void onClickRetryButton() {
		// getActivity is null once the fragment is detached, so a late click does nothing. The
		// cast throws ClassCastException if the host activity does not implement
		// SetupNavigationListener.
		if (getActivity() != null) {
			((SetupNavigationListener) getActivity()).finishErrorLumaSetupFragment();
		}
	}

	@Override public void onClickSupportButton() {
		// The dialog is shown with its class name as the fragment tag.
		ContactDialogFragment.newInstance().show(getFragmentManager(), ContactDialogFragment.class.getName());
	}
}
