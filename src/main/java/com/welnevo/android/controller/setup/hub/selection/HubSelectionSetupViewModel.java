/*
 * Backs a data-bound setup screen where one loading flag decides whether the button or the
 * progress bar is shown, and click listeners forward taps to the callbacks given at construction.
 */
package com.welnevo.android.controller.setup.hub.selection;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class HubSelectionSetupViewModel extends BaseViewModel {

  /** ViewModel dependencies **/
  private HubSelectionSetupCallbacks mCallbacks;

  /**
   * ViewModel state
   */
  private boolean mLoading;

  public HubSelectionSetupViewModel(HubSelectionSetupCallbacks callbacks, boolean loading) {
    mCallbacks = callbacks;
    mLoading = loading;
  }

  /**
   * notifyChange makes bound views re-read both visibility getters, so the button and the progress
   * bar swap together.
   */
  public void setLoading(boolean loading) {
    mLoading = loading;
    notifyChange();
  }

  public int getVisibilityButton() {
    return mLoading ? View.GONE : View.VISIBLE;
  }

  public int getVisibilityProgressBar() {
    return mLoading ? View.VISIBLE : View.GONE;
  }

  public View.OnClickListener onClickListenerSetup() {
    return view -> onClickSetup();
  }

  public void onClickSetup() {
    mCallbacks.onClickSetup();
  }

  public View.OnClickListener onClickListenerNoBlue() {
    return view -> onClickNoBlue();
  }

  public void onClickNoBlue() {
    mCallbacks.onClickNoBlueButton();
  }
}
