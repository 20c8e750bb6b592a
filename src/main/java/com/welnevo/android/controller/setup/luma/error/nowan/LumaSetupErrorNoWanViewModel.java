/*
 * Feeds the data-bound no-WAN layout an image, a description and button visibilities that all
 * depend on one flag: true shows the Luma page, false the modem page. Clicks are forwarded to the
 * callbacks, and setIsLumascreen calls notifyChange so the binding re-reads every getter.
 */
package com.welnevo.android.controller.setup.luma.error.nowan;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * ViewModel for the Luma setup error screen shown when no network cable is detected on the WAN port.
 * It first shows the Luma side, then the modem side.
 */
public class LumaSetupErrorNoWanViewModel extends BaseViewModel {
  private LumaSetupErrorNoWanCallbacks mCallbacks;
  private CharSequence mLumaDescription;
  private CharSequence mModemDescription;

  private boolean mIsLumaScreen;

  public LumaSetupErrorNoWanViewModel(LumaSetupErrorNoWanCallbacks callbacks, CharSequence lumaDescription, CharSequence modemDescription, boolean isLumaScreen) {
    super();
    mCallbacks = callbacks;
    mLumaDescription = lumaDescription;
    mModemDescription = modemDescription;
    mIsLumaScreen = isLumaScreen;
  }

  public void setIsLumascreen(boolean isLumaScreen) {
    mIsLumaScreen = isLumaScreen;
    // The getters compute their values from the flag, so without this notification the page would
    // not switch.
    notifyChange();
  }

  public Drawable getDrawable() {
    // The context comes from casting the callbacks to a support Fragment, so the callbacks must be
    // such a Fragment and still attached.
    int drawableId = mIsLumaScreen ? R.drawable.image_luma_network_cable_not_plugged_in : R.drawable.image_luma_modem_connected;
    // The callbacks are implemented by the hosting fragment
    return android.support.v4.content.ContextCompat.getDrawable(((Fragment) mCallbacks).getContext(), drawableId);
  }

  public CharSequence getDescription() {
    return mIsLumaScreen ? mLumaDescription : mModemDescription;
  }

  /**
   * Support and retry appear only on the modem page, and Next only on the Luma page. A true flag
   * gives GONE here and VISIBLE for Next, so just one set of buttons shows at a time.
   */
  public int getButtonSupportRetryVisibility() {
    return mIsLumaScreen ? View.GONE : View.VISIBLE;
  }

  public int getButtonNextVisibility() {
    return mIsLumaScreen ? View.VISIBLE : View.GONE;
  }

  public View.OnClickListener onClickListenerSupport() {
    return v -> onClickSupport();
  }

  public void onClickSupport() {
    mCallbacks.onClickSupportButton();
  }

  public View.OnClickListener onClickListenerRetry() {
    return v -> onClickRetry();
  }

  public void onClickRetry() {
    mCallbacks.onClickRetryButton();
  }

  /**
   * Next goes back to the fragment, which flips the flag through setIsLumascreen.
   */
  public View.OnClickListener onClickListenerNext() {
    return v -> onClickNext();
  }

  public void onClickNext() {
    mCallbacks.onClickNext();
  }
}
