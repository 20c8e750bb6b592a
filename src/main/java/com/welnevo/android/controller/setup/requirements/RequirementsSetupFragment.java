/*
 * Shows the requirements step of setup. The view model built in onCreate is bound to the layout
 * inflated in onCreateView. Its info and next clicks come back here and are passed to the setup
 * activity as two different ways of finishing this step.
 */
package com.welnevo.android.controller.setup.requirements;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.databinding.RequirementsSetupBinding;

public class RequirementsSetupFragment extends LumaToolbarFragment implements RequirementsSetupCallbacks {

  private RequirementsSetupBinding mBinding;

  private RequirementsSetupViewModel mViewModel;

  public static RequirementsSetupFragment newInstance() {
    return new RequirementsSetupFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Create view model
    mViewModel = new RequirementsSetupViewModel(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Create view data bindings
    mBinding = (RequirementsSetupBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_requirements, container, false);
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
  public void onClickInfoButton() {
    // Does nothing if the fragment is no longer attached; the activity must implement
    // SetupNavigationListener or the cast throws.
    if (getActivity() != null) {
      ((SetupNavigationListener) getActivity()).finishRequirementsSetupFragmentFromInfo();
    }
  }

  @Override
  public void onClickNextButton() {
    // Uses the same guard as the info click, but finishes the step by the normal next route
    // instead of the info route.
    if (getActivity() != null) {
      ((SetupNavigationListener) getActivity()).finishRequirementsSetupFragment();
    }
  }
}
