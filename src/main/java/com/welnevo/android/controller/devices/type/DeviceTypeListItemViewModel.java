/*
 * Exposes one list row to data binding: the type name, whether it is selected, its icon and a
 * click listener. The click listener forwards the row's name to the callbacks, where the fragment
 * handles it.
 */
package com.welnevo.android.controller.devices.type;

import android.view.View;

import com.welnevo.android.model.domain.devices.DeviceType;
import com.welnevo.android.viewmodel.BaseViewModel;

public class DeviceTypeListItemViewModel extends BaseViewModel {

  private DeviceTypeListItemCallbacks mCallbacks;
  private String mDeviceType;
  private boolean mIsSelected;

  public DeviceTypeListItemViewModel(DeviceTypeListItemCallbacks callbacks, String deviceType, boolean selected) {
    mCallbacks = callbacks;
    mDeviceType = deviceType;
    mIsSelected = selected;
  }

  public String getDeviceType() {
    return mDeviceType;
  }

  public boolean isSelected() {
    return mIsSelected;
  }

  public int getDrawable() {
    // Gets the icon by converting the display name back into a DeviceType with DeviceType.from.
    return DeviceType.from(mDeviceType).getDrawableResId();
  }

  public View.OnClickListener onClickListenerDeviceType() {
    return view -> onClickDeviceType();
  }

  public void onClickDeviceType() {
    mCallbacks.onClickDeviceType(mDeviceType);
  }
}
