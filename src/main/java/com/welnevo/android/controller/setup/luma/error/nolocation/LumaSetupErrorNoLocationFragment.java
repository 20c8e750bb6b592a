/*
 * Shows the setup error screen for a missing location. onCreate builds a view model that holds
 * only this fragment as its callbacks and logs the NO_LOCATION analytics event. onCreateView binds
 * the layout to that model. Clicks come back through LumaSetupErrorNoLocationCallbacks: retry asks
 * the host activity to close the error screen, and support opens a contact dialog.
 */
package com.welnevo.android.controller.setup.luma.error.nolocation;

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
import com.welnevo.android.databinding.LumaSetupErrorNoLocationBinding;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;

public class LumaSetupErrorNoLocationFragment extends LumaToolbarFragment implements
		LumaSetupErrorNoLocationCallbacks {

	// ==========
	// Fragment creation
	// ==========
	public static LumaSetupErrorNoLocationFragment newInstance() {
		return new LumaSetupErrorNoLocationFragment();
	}

	// ==========
	// Views
	// ==========
	private LumaSetupErrorNoLocationBinding mBinding;

	// ==========
	// Model
	// ==========
	private LumaSetupErrorNoLocationViewModel mViewModel;

	// ==========
	// Lifecycle
	// ==========

	@Override public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before the analytics call two lines down, because that call reads
		// the injected mAnalyticsManager.
		component().inject(this);
		mViewModel = new LumaSetupErrorNoLocationViewModel(this);
		// Sent on every onCreate, so recreation after a configuration change logs the event again.
		mAnalyticsManager.sendEventErrorSetup(ErrorLumaSetupState.NO_LOCATION.name());
	}

	@Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
	                                   final Bundle savedInstanceState) {
		// mBinding is assigned before super.onCreateView runs, because getRootView and
		// getToolbarView read it and would throw NullPointerException before this point.
		mBinding = (LumaSetupErrorNoLocationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_luma_error_no_location, container, false);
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
		// A detached fragment has no activity, so the click is ignored. The cast fails with
		// ClassCastException if the host activity does not implement SetupNavigationListener.
		if (getActivity() != null) {
			((SetupNavigationListener) getActivity()).finishErrorLumaSetupFragment();
		}
	}

	@Override public void onClickSupportButton() {
		// The class name serves as the fragment tag for the contact dialog.
		ContactDialogFragment.newInstance().show(getFragmentManager(), ContactDialogFragment.class.getName());
	}
}
