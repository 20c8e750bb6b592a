/*
 * Shows the permissions error step of Luma setup. onCreate injects dependencies, builds a view
 * model that calls back into this fragment, and reports the error to analytics. onCreateView
 * inflates a data-bound layout and hands it to the toolbar base class. Retry asks the hosting
 * activity to close the error screen, and support opens a contact dialog.
 */
package com.welnevo.android.controller.setup.luma.error.nopermission;

import android.databinding.DataBindingUtil;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.controller.setup.dialogs.contact.ContactDialogFragment;
import com.welnevo.android.databinding.LumaSetupErrorNoPermissionBinding;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;

/**
 * Luma setup error screen shown for the PERMISSIONS error state
 */
public class LumaSetupErrorNoPermissionFragment extends LumaToolbarFragment implements LumaSetupErrorNoPermissionCallbacks {

  public static LumaSetupErrorNoPermissionFragment newInstance() {
    return new LumaSetupErrorNoPermissionFragment();
  }

  private LumaSetupErrorNoPermissionBinding mBinding;
  private LumaSetupErrorNoPermissionViewModel mViewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to run before the analytics call below, because mAnalyticsManager is only set
    // by it.
    component().inject(this);

    // The fragment passes itself as the callbacks, so button clicks routed through the view model
    // arrive at onClickRetryButton and onClickSupportButton here.
    mViewModel = new LumaSetupErrorNoPermissionViewModel(this);
    mAnalyticsManager.sendEventErrorSetup(ErrorLumaSetupState.PERMISSIONS.name());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // getRootView and getToolbarView both read mBinding, so it must be inflated before anything
    // calls them.
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_luma_error_no_permission, container, false);
    mBinding.setViewModel(mViewModel);

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  protected View getRootView() {
    return mBinding.getRoot();
  }

  @Override
  protected Toolbar getToolbarView() {
    return mBinding.toolbar;
  }

  @Override
  protected boolean hasUpButton() {
    return true;
  }

  @Override
  public void onClickRetryButton() {
    Activity activity = getActivity();
    // getActivity returns null once the fragment is detached, and the click is then ignored.
    // Otherwise the host is cast to SetupNavigationListener, so a host that does not implement it
    // throws ClassCastException.
    if (activity != null)
      ((SetupNavigationListener) activity).finishErrorLumaSetupFragment();
  }

  @Override
  public void onClickSupportButton() {
    ContactDialogFragment contactDialog = ContactDialogFragment.newInstance();
    // The contact dialog's class name is used as its fragment manager tag.
    contactDialog.show(getFragmentManager(), ContactDialogFragment.class.getName());
  }
}
