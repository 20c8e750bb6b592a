/*
 * Holds the text shown in the port range form and decides whether the save button is enabled. Text
 * watchers call the changed handlers, which forward a new value to the setters; each setter stores
 * it, marks the form updated, calls notifyChange so bound views refresh, and passes the value to
 * the callbacks owner. The save button's listener only forwards the tap to the owner.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.range;

import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.util.StringUtils;
import com.welnevo.android.viewmodel.BaseViewModel;

public class PortForwardRangeViewModel extends BaseViewModel {

  private PortForwardRangeCallbacks mCallbacks;

  // visible state
  private String mDeviceName;
  private String mLumaPortRangeStart;
  private String mLumaPortRangeEnd;
  private boolean mUpdated;

  public PortForwardRangeViewModel(
      PortForwardRangeCallbacks callbacks,
      String deviceName,
      String lumaPortRangeStart,
      String lumaPortRangeEnd,
      boolean updated) {

    // store callbacks
    mCallbacks = callbacks;

    // store values
    mDeviceName = StringUtils.nullToEmpty(deviceName);
    mLumaPortRangeStart = StringUtils.nullToEmpty(lumaPortRangeStart);
    mLumaPortRangeEnd = StringUtils.nullToEmpty(lumaPortRangeEnd);
    mUpdated = updated;
  }

  ///////////////////////////////////////////////////////////////////////////
  // helpers
  ///////////////////////////////////////////////////////////////////////////

  public void setUpdated(boolean updated) {
    mUpdated = updated;
    notifyChange();
  }

  ///////////////////////////////////////////////////////////////////////////
  // data
  ///////////////////////////////////////////////////////////////////////////

  public String welneVoPortRangeStart() {
    return mLumaPortRangeStart;
  }
  public void setLumaPortRangeStart(String port) {
    mLumaPortRangeStart = port;
    setUpdated(true);
    mCallbacks.setLumaPortRangeStart(port);
  }

  public String welneVoPortRangeEnd() {
    return mLumaPortRangeEnd;
  }
  public void setLumaPortRangeEnd(String port) {
    mLumaPortRangeEnd = port;
    setUpdated(true);
    mCallbacks.setLumaPortRangeEnd(port);
  }

  public String getDeviceName() {
    return mDeviceName;
  }

  ///////////////////////////////////////////////////////////////////////////
  // binding
  ///////////////////////////////////////////////////////////////////////////

  public boolean getSaveButtonEnabled() {
    // Both ports must be non-empty and at least one edit made; for example start 80 with an empty
    // end gives false, and 80 to 90 with mUpdated false also gives false.
    return !TextUtils.isEmpty(mLumaPortRangeStart)
        && !TextUtils.isEmpty(mLumaPortRangeEnd)
        && mUpdated;
  }

  public View.OnClickListener onClickListenerSave() {
    return (view) -> onClickSave();
  }

  ///////////////////////////////////////////////////////////////////////////
  // callbacks
  ///////////////////////////////////////////////////////////////////////////

  public void onClickSave() {
    mCallbacks.onClickSave();
  }

  public void onLumaPortsRangeStartChanged(CharSequence text, int start, int before, int count) {
    if (mLumaPortRangeStart != null && text != null) {
      // Repeated notifications carrying the current text do nothing, so setting the text from the
      // bound value does not mark the form updated.
      if (!mLumaPortRangeStart.equals(text.toString())) {
        setLumaPortRangeStart(text.toString());
      }
    } else {
      // A null text clears the stored start without notifying or calling the owner, so the
      // fragment keeps its previous value.
      mLumaPortRangeStart = "";
    }
  }

  public void onLumaPortsRangeEndChanged(CharSequence text, int start, int before, int count) {
    if (mLumaPortRangeEnd != null && text != null) {
      if (!mLumaPortRangeEnd.equals(text.toString())) {
        setLumaPortRangeEnd(text.toString());
      }
    } else {
      mLumaPortRangeEnd = "";
    }
  }
}
