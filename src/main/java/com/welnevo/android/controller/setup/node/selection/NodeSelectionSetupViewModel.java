/*
 * Holds the loading state and click handlers for a node selection setup screen. setLoading flips
 * one flag and notifies the bindings, so the button and the progress bar swap visibility. Both
 * click listeners forward to the callbacks given at construction.
 */
package com.welnevo.android.controller.setup.node.selection;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class NodeSelectionSetupViewModel extends BaseViewModel {

  private NodeSelectionSetupCallbacks mCallbacks;

  private boolean mLoading;

  public NodeSelectionSetupViewModel(final NodeSelectionSetupCallbacks callbacks,
                                     final boolean loading) {
    mCallbacks = callbacks;
    mLoading = loading;
  }

  public void setLoading(final boolean loading) {
    mLoading = loading;
    notifyChange();
  }

  /**
   * GONE rather than INVISIBLE means the hidden view takes no layout space, and exactly one of the
   * button and the progress bar shows.
   */
  public int getVisibilityButton() {
    return mLoading ? View.GONE : View.VISIBLE;
  }

  public int getVisibilityProgressBar() {
    return mLoading ? View.VISIBLE : View.GONE;
  }

  public View.OnClickListener onClickListenerSetup() {
    return new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        onClickSetup();
      }
    };
  }

  public void onClickSetup() {
    mCallbacks.onClickSetup();
  }

  public View.OnClickListener onClickListenerNoBlue() {
    return new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        onClickNoBlue();
      }
    };
  }

  public void onClickNoBlue() {
    mCallbacks.onClickNoBlueButton();
  }
}
