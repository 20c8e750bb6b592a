/*
 * Supplies the time zone dialog's description text and button handlers to data binding.
 */
package com.welnevo.android.controller.dialogs.timezone;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.users.timezone.TimeZoneDisplayEntry;
import com.welnevo.android.viewmodel.BaseViewModel;

import java.util.TimeZone;

public class TimeZoneSettingDialogViewModel extends BaseViewModel {

  private TimeZoneSettingDialogCallbacks mCallbacks;
  private final Network mNetwork;

  public TimeZoneSettingDialogViewModel(
      TimeZoneSettingDialogCallbacks callbacks, Network network) {

    mCallbacks = callbacks;
    mNetwork = network;
  }

  /**
   * The callbacks object must be a Fragment, because the resources come from it; the dialog
   * fragment passes itself, so this holds there.
   */
  public String getDescription() {
    return ((Fragment) mCallbacks)
        .getResources()
        .getString(
            R.string.user_details_restrictions_bedtime_time_zone_dialog_description,
            getTimeZoneDisplayText());
  }

  private String getTimeZoneDisplayText() {
    // The network's zone is used when it is set; a null or empty value falls back to the device's
    // default zone ID.
    String timeZoneId =
        TextUtils.isEmpty(mNetwork.getTimeZone())
            ? TimeZone.getDefault().getID()
            : mNetwork.getTimeZone();
    TimeZoneDisplayEntry timeZoneDisplayEntry = new TimeZoneDisplayEntry(timeZoneId);
    // The result is the display name, a space, and then the offset in parentheses, both taken from
    // the entry built for the chosen ID.
    return timeZoneDisplayEntry.getDisplayName() + " (" + timeZoneDisplayEntry.getGmtOffset() + ")";
  }

  public View.OnClickListener onClickListenerYes() {
    return view -> onClickYes();
  }

  private void onClickYes() {
    mCallbacks.onClickYes();
  }

  public View.OnClickListener onClickListenerPickAnother() {
    return view -> onClickPickAnother();
  }

  private void onClickPickAnother() {
    mCallbacks.onClickPickAnother();
  }
}
