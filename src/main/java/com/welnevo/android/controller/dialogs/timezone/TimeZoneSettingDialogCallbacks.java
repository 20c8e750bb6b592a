/*
 * The two choices the time zone dialog's buttons report to its host.
 */
package com.welnevo.android.controller.dialogs.timezone;

public interface TimeZoneSettingDialogCallbacks {

  void onClickYes();

  void onClickPickAnother();
}
