package com.welnevo.android.controller.setup.internet;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * A ViewModel for binding to the InternetSetupFragment. Only real concern here
 * is tracking the network state & determining visibilities based on that.
 */
public class InternetSetupViewModel extends BaseViewModel {

  /** ViewModel dependencies **/
  private InternetSetupCallbacks mCallbacks;

  /** ViewModel state */
  private boolean mIsNetworkAvailable;

  public InternetSetupViewModel(InternetSetupCallbacks callbacks, boolean isNetworkAvailable) {
    mCallbacks = callbacks;
    // The initial flag decides whether the next button or the progress bar appears first.
    mIsNetworkAvailable = isNetworkAvailable;
  }

  public void setNetworkAvailable(boolean networkAvailable) {
    mIsNetworkAvailable = networkAvailable;
    // notifyChange makes bound views re-read both visibilities.
    notifyChange();
  }

  /**
   * Next and the progress bar are always opposite: next appears only while the network is
   * available.
   */
  public int getNextButtonVisibility() {
    return mIsNetworkAvailable ? View.VISIBLE : View.GONE;
  }

  public int getProgressBarVisibility() {
    return mIsNetworkAvailable ? View.GONE : View.VISIBLE;
  }

  public View.OnClickListener onClickListenerNext() {
    return view -> onClickNext();
  }

  public void onClickNext() {
    mCallbacks.onClickNextButton();
  }
}
