/*
 * Forwards the info and next button clicks of the requirements screen to the callbacks given at
 * construction, either through a listener or through a direct method the layout can call.
 */
package com.welnevo.android.controller.setup.requirements;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class RequirementsSetupViewModel extends BaseViewModel {

  private RequirementsSetupCallbacks mCallbacks;

  public RequirementsSetupViewModel(final RequirementsSetupCallbacks callbacks) {
    mCallbacks = callbacks;
  }

  /**
   * Each call returns a new listener object.
   */
  public View.OnClickListener onClickListenerInfo() {
    return new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        onClickInfo();
      }
    };
  }

  public void onClickInfo() {
    mCallbacks.onClickInfoButton();
  }

  public View.OnClickListener onClickListenerNext() {
    return new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        onClickNext();
      }
    };
  }

  public void onClickNext() {
    mCallbacks.onClickNextButton();
  }
}
